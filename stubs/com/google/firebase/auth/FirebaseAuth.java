// Stand-in for Firebase Auth's FirebaseAuth: accounts in memory. Phone sign-in sends a code (logged under the tag
// "SMS" as the message would carry it) and signs in only with that code; email sign-up checks the rules.
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;
import android.util.Patterns;

import d.f.b.a.n.f_2;
import d.f.b.a.n.x;
import d.f.c.a.d_2;
import d.f.c.a.j_2;
import d.f.c.a.m;
import d.f.c.a.n;
import d.f.c.a.t;
import d.f.c.a.u;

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
    static FirebaseUser current;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth a(d.f.c.b_2 app) {
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser a() {
        return current;
    }

    /** Signs out. */
    public void b() {
        current = null;
    }

    /** Sends a six-digit code to the number and tells the callbacks its verification id, on the executor. */
    public void a(String phone, long timeout, TimeUnit unit, u.b_2 callbacks, Activity activity, Executor executor, boolean forceResend) {
        if (!phone.matches("\\+\\d{8,15}")) {
            executor.execute(() -> callbacks.a(new j_2("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        sent.put(verificationId, new String[]{phone, code});
        Log.i("SMS", "To " + phone + ": " + code + " is your verification code.");
        executor.execute(() -> callbacks.a(verificationId, new u.a_2()));
    }

    /** Signs in with a phone credential: only the code sent for that verification id is accepted. */
    public f_2<d_2> a(t credential) {
        String[] phoneAndCode = sent.get(credential.verificationId);
        if (phoneAndCode == null || !phoneAndCode[1].equals(credential.b_4)) {
            return x.failed(new j_2("The sms verification code used to create the phone auth credential is invalid."));
        }
        sent.remove(credential.verificationId);
        signInWithPhone(phoneAndCode[0]);
        return x.done();
    }

    /** Creates an email account and signs it in. */
    public f_2<d_2> a(String email, String password) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return x.failed(new j_2("The email address is badly formatted."));
        if (password.length() < 6) return x.failed(new n("The given password is invalid. [ Password should be at least 6 characters ]"));
        if (find(email) != null) return x.failed(new m("The email address is already in use by another account."));
        current = new FirebaseUser(null, email);
        accounts.add(current);
        return x.done();
    }

    /** Sends a password reset email: fails when no account has that email. */
    public f_2<Void> b(String email) {
        if (find(email) == null) return x.failed(new d.f.c.c_2("There is no user record corresponding to this identifier."));
        return x.done();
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
