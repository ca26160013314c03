// Stands in for Retrofit's Gson converter factory under a short name: the Gson that writes request bodies
// and reads responses.
package k.a.a;

public class a_2 {
    public final d.f.d.p a;

    public a_2(d.f.d.p gson) {
        a = gson;
    }
}
