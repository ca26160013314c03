// Stands in for kotlin.jvm.functions.Function1 under its short name: a(p) is invoke(p).
package g.a.a;

import kotlin.jvm.functions.Function1;

public interface a_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
