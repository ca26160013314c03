// Stand-in for Firebase Realtime Database's DatabaseReference under its real name; the same reference as d.f.c.c.e_2.
package com.google.firebase.database;

import d.f.c.c.e_2;

public class DatabaseReference extends e_2 {
    public DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(b(key).b);
    }
}
