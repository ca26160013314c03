// Stands in for Play services' ConnectionResult (short name): why an api client could not connect.
package d.f.b.a.f;

public final class a_2 {
    /** 1 is SERVICE_MISSING. */
    public final int a;

    public a_2(int code) { this.a = code; }
}
