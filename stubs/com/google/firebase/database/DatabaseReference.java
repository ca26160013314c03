// Stand-in for Firebase Realtime Database's DatabaseReference: a query on a path that can also
// write the value there and hand out child references.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    public DatabaseReference(String path) {
        super(path, null);
    }

    /** Child reference. */
    public DatabaseReference child(String child) {
        return new DatabaseReference(FirebaseDatabase.join(path, child));
    }

    /** The last segment of the path. */
    public String getKey() {
        // Unlike Firebase, which gives null for the root, this never gives null.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Sets the value (null removes it): maps, lists, POJOs (through Gson), ServerValue.TIMESTAMP as the current time. */
    public void setValue(Object value) {
        FirebaseDatabase.set(path, value);
    }

    /** Sets the value; the priority is not kept. The completion, if any, is called on the main looper. */
    public void setValue(Object value, Object priority, CompletionListener completion) {
        FirebaseDatabase.set(path, value);
        if (completion != null) FirebaseDatabase.post(() -> completion.onComplete(null, this));
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference reference);
    }
}
