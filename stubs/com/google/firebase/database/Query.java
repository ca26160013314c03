// Stand-in for Firebase Realtime Database's Query: a path, optionally ordered by one child of each
// child; listeners registered here are called on the main looper.
package com.google.firebase.database;

public class Query {
    /** The path from the root, segments joined by "/". */
    public final String path;
    /** The child whose value orders the children, or null for key order. */
    final String by;

    Query(String path, String by) {
        this.path = FirebaseDatabase.join("", path);
        this.by = by;
    }

    /** Value listener: the current value once, as a single-value read gives it. */
    public void addValueEventListener(ValueEventListener listener) {
        // Firebase calls a value listener again on every change; this stub delivers the current
        // value only once.
        addListenerForSingleValueEvent(listener);
    }

    /** Child listener: added for each existing child, then added, changed, moved and removed as they happen. */
    public void addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.watch(this, listener);
    }

    /** Single-value read: the current value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (FirebaseDatabase.class) {
            snapshot = snapshot(FirebaseDatabase.at(FirebaseDatabase.root, path));
        }
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    /** Keep synced: everything is local here, so nothing to do. */
    public void keepSynced(boolean keepSynced) {
    }

    /** Order by child. */
    public Query orderByChild(String child) {
        return new Query(path, child);
    }

    /** Removes a child listener. */
    public void removeEventListener(Object listener) {
        FirebaseDatabase.unwatch(listener);
    }

    DataSnapshot snapshot(Object value) {
        return new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), value, by);
    }
}
