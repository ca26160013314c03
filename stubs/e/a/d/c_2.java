package e.a.d;

// Stands in for RxJava 2's Consumer (short name).
public interface c_2<T> {
    void a(T value) throws Exception;
}
