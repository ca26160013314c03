// Stand-in for FirebaseApp: the one default app.
package com.google.firebase;

public class FirebaseApp {
    static final FirebaseApp instance = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return instance;
    }
}
