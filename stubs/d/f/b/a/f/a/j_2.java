// Stands in for Play services' ResultCallback (short name).
package d.f.b.a.f.a;

public interface j_2<R extends i_2> {
    void a(R result);
}
