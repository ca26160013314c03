// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory JSON tree per process,
// written by references and read by value and child listeners, whose callbacks run on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    /** Firebase's key order: keys that are 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEYS = (x, y) -> {
        // Keys of ten digits count as strings here, though Firebase sorts any 32-bit integer key
        // numerically.
        boolean i = x.matches("0|-?[1-9]\\d{0,8}"), j = y.matches("0|-?[1-9]\\d{0,8}");
        return i && j ? Integer.compare(Integer.parseInt(x), Integer.parseInt(y)) : i != j ? (i ? -1 : 1) : x.compareTo(y);
    };
    static final FirebaseDatabase instance = new FirebaseDatabase();
    /** Leaves are String, Long, Double, Boolean; inner nodes are TreeMaps in KEYS order, never empty; never mutated. */
    static Object root;
    static final List<Watch> watches = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Test and start hook: replaces the whole tree with this JSON and forgets every listener (a fresh database). */
    public static synchronized void load(String json) {
        root = tree(JsonParser.parseString(json));
        watches.clear();
    }

    /** Test hook: the value at a path as plain Java objects (maps, lists, String, Long, Double, Boolean), or null. */
    public static synchronized Object read(String path) {
        return plain(at(root, path));
    }

    static String join(String base, String child) {
        String path = base;
        for (String s : child.split("/")) if (!s.isEmpty()) path = path.isEmpty() ? s : path + "/" + s;
        return path;
    }

    static Object at(Object node, String path) {
        for (String s : path.split("/")) if (!s.isEmpty()) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    static synchronized void set(String path, Object value) {
        String p = join("", path);
        root = with(root, p.isEmpty() ? new String[0] : p.split("/"), 0, tree(value));
        for (Watch w : new ArrayList<>(watches)) w.update();
    }

    static Object with(Object node, String[] segs, int i, Object value) {
        if (i >= segs.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEYS);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        Object child = with(copy.get(segs[i]), segs, i + 1, value);
        if (child == null) copy.remove(segs[i]); else copy.put(segs[i], child);
        return copy.isEmpty() ? null : copy;
    }

    /** Turns a written value (map, list, POJO, JSON, server timestamp) into tree form. */
    static Object tree(Object v) {
        if (v instanceof JsonElement) v = fromJson((JsonElement) v);
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Character) return v.toString();
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        // The device clock is used, where Firebase puts in the server's time.
        if (v instanceof Map && "timestamp".equals(((Map<?, ?>) v).get(".sv"))) return System.currentTimeMillis();
        TreeMap<String, Object> node = new TreeMap<>(KEYS);
        if (v instanceof Map) {
            // Any key is accepted here; Firebase throws DatabaseException for keys with '.', '#',
            // '$', '[' or ']'.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) node.put(String.valueOf(e.getKey()), tree(e.getValue()));
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            for (int i = 0; i < list.size(); i++) node.put(String.valueOf(i), tree(list.get(i)));
        } else {
            return tree(GSON.toJsonTree(v));
        }
        node.values().removeIf(Objects::isNull);
        return node.isEmpty() ? null : node;
    }

    static Object fromJson(JsonElement j) {
        if (j.isJsonNull()) return null;
        if (j.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) map.put(e.getKey(), fromJson(e.getValue()));
            return map;
        }
        if (j.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray()) list.add(fromJson(e));
            return list;
        }
        JsonPrimitive p = j.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isString() ? p.getAsString()
                : p.getAsString().matches("-?\\d{1,18}") ? (Object) p.getAsLong() : (Object) p.getAsDouble();
    }

    /** Tree form to what a snapshot's value gives: HashMaps, or ArrayLists where the keys are mostly 0..n. */
    static Object plain(Object t) {
        if (!(t instanceof Map)) return t;
        Map<String, Object> node = (Map<String, Object>) t;
        int max = -1;
        for (String k : node.keySet()) {
            if (!k.matches("0|[1-9]\\d{0,8}")) {
                max = -1;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (max >= 0 && max < 2 * node.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> e : node.entrySet()) list.set(Integer.parseInt(e.getKey()), plain(e.getValue()));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : node.entrySet()) map.put(e.getKey(), plain(e.getValue()));
        return map;
    }

    /** The child keys of a node, by key or by the value of one child of each (then by key), as a query orders them. */
    static List<String> order(Object node, String by) {
        List<String> keys = node instanceof Map ? new ArrayList<>(((Map<String, Object>) node).keySet()) : new ArrayList<>();
        if (by != null) keys.sort((x, y) -> {
            int c = compareValues(at(((Map<?, ?>) node).get(x), by), at(((Map<?, ?>) node).get(y), by));
            return c != 0 ? c : KEYS.compare(x, y);
        });
        return keys;
    }

    static int compareValues(Object x, Object y) {
        int rx = rank(x), ry = rank(y);
        if (rx != ry) return Integer.compare(rx, ry);
        if (rx == 3) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return rx == 4 ? ((String) x).compareTo((String) y) : 0;
    }

    static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? ((Boolean) v ? 2 : 1) : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static synchronized void watch(Query query, ChildEventListener listener) {
        Watch w = new Watch(query, listener);
        watches.add(w);
        w.update();
    }

    static synchronized void unwatch(Object listener) {
        watches.removeIf(w -> w.listener == listener);
    }

    /** One registered child listener and the state it was last told about. */
    static final class Watch {
        final Query query;
        final ChildEventListener listener;
        boolean told;
        Object last;

        Watch(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        void update() {
            Object now = at(root, query.path);
            Object before = last;
            if (told && Objects.equals(now, before)) return;
            told = true;
            last = now;
            ChildEventListener l = listener;
            List<String> seen = order(before, query.by), keys = order(now, query.by);
            for (String k : new ArrayList<>(seen)) {
                if (at(now, k) != null) continue;
                seen.remove(k);
                DataSnapshot gone = new DataSnapshot(k, at(before, k), null);
                deliver(() -> l.onChildRemoved(gone));
            }
            for (int i = 0; i < keys.size(); i++) {
                String k = keys.get(i), prev = i == 0 ? null : keys.get(i - 1);
                DataSnapshot s = new DataSnapshot(k, at(now, k), null);
                int was = seen.indexOf(k);
                if (was < 0) {
                    seen.add(i, k);
                    deliver(() -> l.onChildAdded(s, prev));
                    continue;
                }
                if (!at(now, k).equals(at(before, k))) deliver(() -> l.onChildChanged(s, prev));
                if (was != i) {
                    seen.add(i, seen.remove(was));
                    deliver(() -> l.onChildMoved(s, prev));
                }
            }
        }

        /** Runs the callback on the main looper, unless the listener was removed meanwhile. */
        void deliver(Runnable r) {
            post(() -> {
                if (watches.contains(this)) r.run();
            });
        }
    }
}
