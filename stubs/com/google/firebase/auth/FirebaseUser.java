// Stand-in for Firebase Auth's FirebaseUser (the type getCurrentUser returns; the callers never name it).
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseUser {
    final String uid = UUID.randomUUID().toString().replace("-", "");
    final String phone, email;

    FirebaseUser(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }

    /** The user id. */
    public String getUid() {
        return uid;
    }

    /** The phone number, or null for an email account. */
    public String getPhoneNumber() {
        return phone;
    }
}
