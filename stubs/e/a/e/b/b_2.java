// Stands in for RxJava 2's ObjectHelper (short name): a(o, message) is requireNonNull.
package e.a.e.b;

public final class b_2 {
    public static <T> T a(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
