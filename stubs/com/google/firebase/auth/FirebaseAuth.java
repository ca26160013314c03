// Stand-in for Firebase Auth's FirebaseAuth: accounts in memory. Phone sign-in sends a code (logged under the tag
// "SMS" as the message would carry it) and signs in only with that code; email sign-up checks the rules.
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FirebaseAuth {
    static final FirebaseAuth instance = new FirebaseAuth();
    static final List<FirebaseUser> accounts = new ArrayList<>();
    /** Verification id -> {phone number, code sent}. */
    static final Map<String, String[]> sent = new HashMap<>();
    static final SecureRandom random = new SecureRandom();
    /**
     * Held only in memory, so a restart signs out; Firebase Auth keeps the user across restarts.
     */
    static FirebaseUser current;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return current;
    }

    /** Signs out. */
    public void signOut() {
        current = null;
    }

    /** Sends a six-digit code to the number and tells the callbacks its verification id, on the executor. */
    public void verifyPhoneNumber(String phone, long timeout, TimeUnit unit, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Activity activity, Executor executor, boolean forceResend) {
        // The timeout and forceResend are ignored, and onVerificationCompleted never fires, unlike
        // Firebase's auto-retrieval.
        if (!phone.matches("\\+\\d{8,15}")) {
            executor.execute(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        sent.put(verificationId, new String[]{phone, code});
        Log.i("SMS", "To " + phone + ": " + code + " is your verification code.");
        executor.execute(() -> callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
    }

    /** Signs in with a phone credential: only the code sent for that verification id is accepted. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] phoneAndCode = sent.get(credential.verificationId);
        if (phoneAndCode == null || !phoneAndCode[1].equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The sms verification code used to create the phone auth credential is invalid."));
        }
        sent.remove(credential.verificationId);
        signInWithPhone(phoneAndCode[0]);
        return Tasks.forResult(null);
    }

    /** Creates an email account and signs it in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The email address is badly formatted."));
        if (password.length() < 6) return Tasks.forException(new FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]"));
        if (find(email) != null) return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
        current = new FirebaseUser(null, email);
        accounts.add(current);
        return Tasks.forResult(null);
    }

    /** Sends a password reset email: fails when no account has that email. */
    public Task<Void> sendPasswordResetEmail(String email) {
        // Fails with a plain FirebaseException here; Firebase Auth fails with
        // FirebaseAuthInvalidUserException.
        if (find(email) == null) return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier."));
        return Tasks.forResult(null);
    }

    /** Test and start hook: signs in the phone account for this number (made if new) and returns it. */
    public static FirebaseUser signInWithPhone(String phone) {
        for (FirebaseUser user : accounts) if (phone.equals(user.phone)) return current = user;
        current = new FirebaseUser(phone, null);
        accounts.add(current);
        return current;
    }

    static FirebaseUser find(String email) {
        for (FirebaseUser user : accounts) if (email.equalsIgnoreCase(user.email)) return user;
        return null;
    }
}
