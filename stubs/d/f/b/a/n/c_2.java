// Stand-in for Play services' OnFailureListener (short name).
package d.f.b.a.n;

public interface c_2 {
    void a(Exception e);
}
