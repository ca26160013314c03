// Stand-in for Firebase Auth's PhoneAuthProvider: the credential factory, the resend token and the
// verification callbacks.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Resend token. */
    public static class ForceResendingToken {
    }

    /** Verification callbacks: code sent, verified without a typed code, failed. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onCodeSent(String verificationId, ForceResendingToken resendToken);

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException error);
    }
}
