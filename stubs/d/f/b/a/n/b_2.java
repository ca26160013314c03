// Stand-in for Play services' OnCompleteListener (short name).
package d.f.b.a.n;

public interface b_2<T> {
    void a(f_2<T> task);
}
