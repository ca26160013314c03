// Stands in for RxJava 2's Function (short name).
package e.a.d;

public interface d_2<T, R> {
    R a(T value) throws Exception;
}
