// Stands in for kotlin.jvm.internal.Lambda under its short name; extends it.
package g.a.b;

public abstract class d_2 extends kotlin.jvm.internal.Lambda {
    public d_2(int arity) {
        super(arity);
    }
}
