// Stand-in for Firebase Auth's PhoneAuthProvider (short name): the credential factory, the resend token and the
// verification callbacks.
package d.f.c.a;

public class u {
    public static t a(String verificationId, String code) {
        return new t(verificationId, code);
    }

    /** Resend token. */
    public static class a_2 {
    }

    /** Verification callbacks: code sent, verified without a typed code, failed. */
    public abstract static class b_2 {
        public abstract void a(String verificationId, a_2 resendToken);

        public abstract void a(t credential);

        public abstract void a(d.f.c.c_2 error);
    }
}
