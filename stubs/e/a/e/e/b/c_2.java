// Stands in for RxJava 2's MaybeEmpty (short name): a is the Maybe that completes without a value.
package e.a.e.e.b;

import io.reactivex.Maybe;

public final class c_2 extends e.a.f_2<Object> {
    public static final c_2 a = new c_2();

    private c_2() { super(Maybe.empty()); }
}
