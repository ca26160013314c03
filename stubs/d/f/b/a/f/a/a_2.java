// Stands in for Play services' Api (short name), with ApiOptions (a_3) and its NotRequiredOptions (a_3.d_2).
package d.f.b.a.f.a;

public final class a_2<O extends a_2.a_3> {
    public interface a_3 {
        interface d_2 extends a_3 { }
    }
}
