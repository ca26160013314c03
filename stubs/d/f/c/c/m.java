// Stand-in for Firebase Realtime Database's ValueEventListener (short name).
package d.f.c.c;

public interface m {
    void a(b_2 snapshot);

    void a(c_2 error);
}
