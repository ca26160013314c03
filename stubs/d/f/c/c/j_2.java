// Stand-in for Firebase Realtime Database's Query (short name): a path, optionally ordered by one child of each
// child; listeners registered here are called on the main looper.
package d.f.c.c;

public class j_2 {
    /** The path from the root, segments joined by "/". */
    public final String b;
    /** The child whose value orders the children, or null for key order. */
    final String by;

    j_2(String path, String by) {
        this.b = g_2.join("", path);
        this.by = by;
    }

    /** Value listener: the current value once, as a single-value read gives it. */
    public void a(m listener) {
        b(listener);
    }

    /** Child listener: added for each existing child, then added, changed, moved and removed as they happen. */
    public void a(a_2 listener) {
        g_2.watch(this, listener);
    }

    /** Single-value read: the current value once. */
    public void b(m listener) {
        b_2 snapshot;
        synchronized (g_2.class) {
            snapshot = snapshot(g_2.at(g_2.root, b));
        }
        g_2.post(() -> listener.a(snapshot));
    }

    /** Keep synced: everything is local here, so nothing to do. */
    public void a(boolean keepSynced) {
    }

    /** Order by child. */
    public j_2 a(String child) {
        return new j_2(b, child);
    }

    /** Removes a child listener (used by FirebaseUI's stopListening). */
    public void removeListener(Object listener) {
        g_2.unwatch(listener);
    }

    b_2 snapshot(Object value) {
        return new b_2(b.isEmpty() ? null : b.substring(b.lastIndexOf('/') + 1), value, by);
    }
}
