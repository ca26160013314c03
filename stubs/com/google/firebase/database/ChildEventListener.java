// Stand-in for Firebase Realtime Database's ChildEventListener. A moved child is one whose place in the query's
// order changed; previousKey is the key of the child just before it in that order, or null when it is first.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildChanged(DataSnapshot snapshot, String previousKey);

    void onChildAdded(DataSnapshot snapshot, String previousKey);

    void onChildMoved(DataSnapshot snapshot, String previousKey);

    void onChildRemoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
