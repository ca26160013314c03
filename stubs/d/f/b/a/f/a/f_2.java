// Stands in for Play services' PendingResult (short name): here every result is ready when made, so a
// callback gets it at once, within any timeout.
package d.f.b.a.f.a;

import java.util.concurrent.TimeUnit;

public class f_2<R extends i_2> {
    final R result;

    public f_2(R result) { this.result = result; }

    public void a(j_2<R> callback) { callback.a(result); }

    public void a(j_2<R> callback, long timeout, TimeUnit unit) { callback.a(result); }
}
