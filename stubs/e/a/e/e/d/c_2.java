// Stands in for RxJava 2's SingleFromCallable (short name).
package e.a.e.e.d;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class c_2<T> extends e.a.o<T> {
    public c_2(Callable<? extends T> callable) { super(Single.fromCallable(callable)); }
}
