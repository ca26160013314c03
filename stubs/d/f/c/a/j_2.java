// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (short name): wrong code, malformed email or phone.
package d.f.c.a;

public class j_2 extends d.f.c.c_2 {
    public j_2(String message) {
        super(message);
    }
}
