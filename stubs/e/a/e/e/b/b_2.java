// Stands in for RxJava 2's MaybeCreate (short name): Maybe.create, with the emitter (a_2) that
// LastLocationBase casts to and whose state and downstream (field a) LastLocationObservable reads.
package e.a.e.e.b;

import e.a.e.a.c_2;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2<T> extends e.a.f_2<T> {

    public b_2(e.a.i_2<T> source) {
        super(Maybe.create(rx -> {
            a_2<T> emitter = new a_2<>(rx);
            rx.setDisposable(emitter);
            source.a(emitter);
        }));
    }

    /** Emitter: holds the cancellable's disposable (or DISPOSED); disposed with the served emitter. */
    public static final class a_2<T> extends AtomicReference<e.a.b.b_2> implements e.a.g_2<T>, Disposable {
        public final Downstream<T> a;

        a_2(MaybeEmitter<T> rx) { a = new Downstream<>(rx); }

        @Override
        public void a(Throwable error) { a.rx.onError(error); }

        @Override
        public void a(e.a.d.b_2 cancellable) {
            e.a.b.b_2 d = () -> {
                try {
                    cancellable.a();
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                }
            };
            for (;;) {
                e.a.b.b_2 old = get();
                if (old == c_2.DISPOSED) {
                    d.b();
                    return;
                }
                if (compareAndSet(old, d)) {
                    if (old != null) old.b();
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            e.a.b.b_2 old = getAndSet(c_2.DISPOSED);
            if (old != null && old != c_2.DISPOSED) old.b();
        }

        @Override
        public boolean isDisposed() { return get() == c_2.DISPOSED; }
    }

    /** The MaybeObserver downstream: a(value) is onSuccess, c() onComplete. */
    public static final class Downstream<T> {
        final MaybeEmitter<T> rx;

        Downstream(MaybeEmitter<T> rx) { this.rx = rx; }

        public void a(T value) { rx.onSuccess(value); }

        public void c() { rx.onComplete(); }
    }
}
