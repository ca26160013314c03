// Stand-in for FirebaseException (short name).
package d.f.c;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
