// Stands in for RxJava 2's Single (short name): an io.reactivex.Single over a served source.
package e.a;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class o<T> extends Single<T> {
    final SingleSource<T> source;

    public o(SingleSource<T> source) { this.source = source; }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) { source.subscribe(observer); }

    /** flatMapObservable. */
    public <R> k_2<R> b(e.a.d.d_2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new k_2<>(flatMapObservable(mapper::a));
    }

    /** flatMapMaybe. */
    public <R> f_2<R> a(e.a.d.d_2<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return new f_2<>(flatMapMaybe(mapper::a));
    }
}
