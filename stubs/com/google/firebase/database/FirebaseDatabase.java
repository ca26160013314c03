// Stand-in for Firebase Realtime Database's FirebaseDatabase under its real name; references into the same
// in-memory tree as d.f.c.c.g_2.
package com.google.firebase.database;

public class FirebaseDatabase {
    static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference a(String path) {
        return new DatabaseReference(path);
    }
}
