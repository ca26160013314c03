// Stands in for RxJava 2's Consumer (short name).
package e.a.d;

public interface c_2<T> {
    void a(T value) throws Exception;
}
