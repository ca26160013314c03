// Stands in for RxJava 2's Schedulers (short name): a is the IO scheduler (its hook is vx.j).
package e.a.g;

import e.a.n;

import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    public static final n a = new n(Schedulers.io());
}
