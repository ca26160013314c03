// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException (short name): a password under 6 characters.
package d.f.c.a;

public class n extends j_2 {
    public n(String message) {
        super(message);
    }
}
