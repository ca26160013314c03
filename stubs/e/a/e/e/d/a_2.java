// Stands in for RxJava 2's SingleCreate (short name): Single.create, with the emitter (a_3) that
// LocationSettingsActivity casts to.
package e.a.e.e.d;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public final class a_2<T> extends e.a.o<T> {

    public a_2(e.a.r<T> source) {
        super(Single.create(rx -> source.a(new a_3<>(rx))));
    }

    /** Emitter: hands each call on to the served SingleEmitter (so a value or error arrives once). */
    public static final class a_3<T> implements e.a.p<T> {
        final SingleEmitter<T> rx;

        a_3(SingleEmitter<T> rx) { this.rx = rx; }

        @Override
        public void a(T value) { rx.onSuccess(value); }

        @Override
        public void a(Throwable error) { rx.onError(error); }

        @Override
        public void a(e.a.d.b_2 cancellable) { rx.setCancellable(cancellable::a); }
    }
}
