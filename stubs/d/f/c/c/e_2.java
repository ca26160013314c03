// Stand-in for Firebase Realtime Database's DatabaseReference (short name): a query on a path that can also
// write the value there and hand out child references.
package d.f.c.c;

public class e_2 extends j_2 {
    public e_2(String path) {
        super(path, null);
    }

    /** Child reference. */
    public e_2 b(String child) {
        return new e_2(g_2.join(b, child));
    }

    /** Sets the value (null removes it): maps, lists, POJOs (through Gson), k_2.a as the current time. */
    public void a(Object value) {
        g_2.set(b, value);
    }

    /** Sets the value; the priority is not kept. The completion, if any, is called on the main looper. */
    public void a(Object value, Object priority, Completion completion) {
        g_2.set(b, value);
        if (completion != null) g_2.post(() -> completion.a(null, this));
    }

    public interface Completion {
        void a(c_2 error, e_2 reference);
    }
}
