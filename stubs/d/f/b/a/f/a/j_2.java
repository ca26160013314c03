package d.f.b.a.f.a;

// Stands in for Play services' ResultCallback (short name).
public interface j_2<R extends i_2> {
    void a(R result);
}
