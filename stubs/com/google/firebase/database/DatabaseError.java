// Stand-in for Firebase Realtime Database's DatabaseError; the in-memory database never fails,
// so it is only the type of the listeners' error callback.
package com.google.firebase.database;

public class DatabaseError {
}
