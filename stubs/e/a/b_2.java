// Stands in for RxJava 2's Flowable (short name): an io.reactivex.Flowable over a served source.
package e.a;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class b_2<T> extends Flowable<T> {
    final Publisher<T> source;

    public b_2(Publisher<T> source) { this.source = source; }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) { source.subscribe(s); }

    /** Flowable.create. */
    public static <T> b_2<T> a(d_2<T> source, a_2 mode) { return new e.a.e.e.a.a_2<>(source, mode); }

    /** toObservable. */
    public k_2<T> a() { return new k_2<>(toObservable()); }
}
