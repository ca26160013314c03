// Stands in for RxJava 2's Maybe (short name): an io.reactivex.Maybe over a served source.
package e.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public class f_2<T> extends Maybe<T> {
    final MaybeSource<T> source;

    public f_2(MaybeSource<T> source) { this.source = source; }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) { source.subscribe(observer); }

    /** toObservable. */
    public k_2<T> a() { return new k_2<>(toObservable()); }

    /** doOnSuccess. */
    public f_2<T> a(e.a.d.c_2<? super T> onSuccess) { return new f_2<>(doOnSuccess(onSuccess::a)); }
}
