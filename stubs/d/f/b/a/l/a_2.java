// Stands in for Play services' ActivityRecognition (short name): only its API token, which the api client is built with.
package d.f.b.a.l;

import d.f.b.a.f.a.a_2.a_3;

public final class a_2 {
    public static final d.f.b.a.f.a.a_2<a_3.d_2> c = new d.f.b.a.f.a.a_2<>();
}
