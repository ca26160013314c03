// Stands in for kotlin.Unit under its short name (kotlin.Unit is final, so this is its own singleton).
package g;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
