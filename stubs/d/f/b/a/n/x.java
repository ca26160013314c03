// Stand-in for Play services' Task implementation (short name): made already finished; listeners are called on
// the main looper (failure listeners on their executor).
package d.f.b.a.n;

import android.app.Activity;

import java.util.concurrent.Executor;

public class x<T> extends f_2<T> {
    final Exception error;

    x(Exception error) {
        this.error = error;
    }

    public static <T> x<T> done() {
        return new x<>(null);
    }

    public static <T> x<T> failed(Exception error) {
        return new x<>(error);
    }

    @Override
    public boolean d() {
        return error == null;
    }

    @Override
    public Exception a() {
        return error;
    }

    @Override
    public f_2<T> a(b_2<T> listener) {
        h_2.a.execute(() -> listener.a(this));
        return this;
    }

    @Override
    public f_2<T> a(Activity activity, b_2<T> listener) {
        return a(listener);
    }

    /** Failure listener. */
    public f_2<T> a(Executor executor, c_2 listener) {
        if (error != null) executor.execute(() -> listener.a(error));
        return this;
    }
}
