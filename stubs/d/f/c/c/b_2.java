// Stand-in for Firebase Realtime Database's DataSnapshot (short name): an immutable copy of a key and its value.
package d.f.c.c;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    final String key;
    final Object value;
    final String by;

    b_2(String key, Object value, String by) {
        this.key = key;
        this.value = value;
        this.by = by;
    }

    /** The children, in the order of the query this came from (key order otherwise). */
    public Iterable<b_2> a() {
        List<b_2> children = new ArrayList<>();
        for (String k : g_2.order(value, by)) children.add(new b_2(k, g_2.at(value, k), null));
        return children;
    }

    /** The snapshot at a relative path (its value is null when nothing is there). */
    public b_2 a(String path) {
        String p = g_2.join("", path);
        return new b_2(p.substring(p.lastIndexOf('/') + 1), g_2.at(value, p), null);
    }

    public String b() {
        return key;
    }

    public boolean b(String path) {
        return g_2.at(value, path) != null;
    }

    /** The value as plain Java: String, Long, Double, Boolean, HashMap or ArrayList; null if none. */
    public Object c() {
        return g_2.plain(value);
    }

    /** The value mapped onto a model class by Gson. */
    public <T> T a(Class<T> type) {
        return g_2.GSON.fromJson(g_2.GSON.toJsonTree(c()), type);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + c() + " }";
    }
}
