// Stand-in for Firebase Realtime Database's DatabaseError (short name); the in-memory database never fails,
// so it is only the type of the listeners' error callback.
package d.f.c.c;

public class c_2 {
}
