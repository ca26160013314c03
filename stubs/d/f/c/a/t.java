// Stand-in for Firebase Auth's PhoneAuthCredential (short name): a verification id and the code typed for it.
package d.f.c.a;

public class t {
    public final String verificationId;
    /** The SMS code. */
    public final String b_4;

    t(String verificationId, String code) {
        this.verificationId = verificationId;
        this.b_4 = code;
    }
}
