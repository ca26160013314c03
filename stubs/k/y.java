// Stands in for Retrofit's argument checks (Utils) under a short name.
package k;

public class y {
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
