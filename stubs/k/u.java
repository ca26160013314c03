// Stands in for Retrofit's Response under a short name: b is the parsed body (null when the HTTP code is not 2xx).
package k;

public class u<T> {
    public final T b;

    u(T body) {
        b = body;
    }
}
