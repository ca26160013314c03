// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of a key and its value.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    final String key;
    final Object value;
    final String by;

    DataSnapshot(String key, Object value, String by) {
        this.key = key;
        this.value = value;
        this.by = by;
    }

    /** The children, in the order of the query this came from (key order otherwise). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String k : FirebaseDatabase.order(value, by)) children.add(new DataSnapshot(k, FirebaseDatabase.at(value, k), null));
        return children;
    }

    /** The snapshot at a relative path (its value is null when nothing is there). */
    public DataSnapshot child(String path) {
        String p = FirebaseDatabase.join("", path);
        return new DataSnapshot(p.substring(p.lastIndexOf('/') + 1), FirebaseDatabase.at(value, p), null);
    }

    public String getKey() {
        return key;
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.at(value, path) != null;
    }

    /** The value as plain Java: String, Long, Double, Boolean, HashMap or ArrayList; null if none. */
    public Object getValue() {
        return FirebaseDatabase.plain(value);
    }

    /** The value mapped onto a model class by Gson. */
    public <T> T getValue(Class<T> type) {
        // Gson maps by field name, ignoring getters, setters and @PropertyName, which Firebase's
        // mapper uses.
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(getValue()), type);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
