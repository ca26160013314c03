// Stands in for RxJava 2's MaybeJust (short name).
package e.a.e.e.b;

import io.reactivex.Maybe;

public final class d_2<T> extends e.a.f_2<T> {
    public d_2(T value) { super(Maybe.just(value)); }
}
