// Stands in for RxJava 2's FlowableCreate (short name): Flowable.create, with the emitter (a_3) that
// app/location/gms casts to.
package e.a.e.e.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

public final class a_2<T> extends e.a.b_2<T> {

    public a_2(e.a.d_2<T> source, e.a.a_2 mode) {
        super(Flowable.create(rx -> source.a(new a_3<>(rx)), BackpressureStrategy.valueOf(mode.name())));
    }

    /** BaseEmitter: hands each call on to the served FlowableEmitter. */
    public static class a_3<T> implements e.a.c_2<T> {
        final FlowableEmitter<T> rx;

        a_3(FlowableEmitter<T> rx) { this.rx = rx; }

        @Override
        public void a(T value) { rx.onNext(value); }

        @Override
        public boolean b(Throwable error) { return rx.tryOnError(error); }

        @Override
        public void a(e.a.d.b_2 cancellable) { rx.setCancellable(cancellable::a); }
    }
}
