// Stands in for RxJava 2's Observable (short name): an io.reactivex.Observable over a served source.
package e.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class k_2<T> extends Observable<T> {
    final ObservableSource<T> source;

    public k_2(ObservableSource<T> source) { this.source = source; }

    @Override
    protected void subscribeActual(Observer<? super T> observer) { source.subscribe(observer); }

    /** subscribeOn. */
    public k_2<T> b(n scheduler) { return new k_2<>(subscribeOn(scheduler)); }

    /** observeOn. */
    public k_2<T> a(n scheduler) { return new k_2<>(observeOn(scheduler)); }

    /** doOnNext. */
    public k_2<T> a(e.a.d.c_2<? super T> onNext) { return new k_2<>(doOnNext(onNext::a)); }

    /** flatMap. */
    public <R> k_2<R> a(e.a.d.d_2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new k_2<>(flatMap(mapper::a));
    }

    /** subscribe(onNext, onError). */
    public e.a.b.b_2 a(e.a.d.c_2<? super T> onNext, e.a.d.c_2<? super Throwable> onError) {
        return subscribe(onNext::a, onError::a)::dispose;
    }
}
