// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: wrong code, malformed email or phone.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
