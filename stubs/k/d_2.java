// Stands in for Retrofit's Callback under a short name.
package k;

public interface d_2<T> {
    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}
