package e.a.d;

// Stands in for RxJava 2's Function (short name).
public interface d_2<T, R> {
    R a(T value) throws Exception;
}
