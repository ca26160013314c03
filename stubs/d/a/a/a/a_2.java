// Stands in for the two outlined string helpers under a short name.
package d.a.a.a;

public class a_2 {
    /** Concatenation. */
    public static String a(String prefix, Object value) {
        return prefix + value;
    }

    /** A snapshot's child value as a string. */
    public static String a(d.f.c.c.b_2 snapshot, String key) {
        return snapshot.a(key).c().toString();
    }
}
