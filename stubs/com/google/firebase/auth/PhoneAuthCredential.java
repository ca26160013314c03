// Stand-in for Firebase Auth's PhoneAuthCredential: a verification id and the code typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.smsCode = code;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
