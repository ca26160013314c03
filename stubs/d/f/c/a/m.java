// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (short name): the email is already taken.
package d.f.c.a;

public class m extends d.f.c.c_2 {
    public m(String message) {
        super(message);
    }
}
