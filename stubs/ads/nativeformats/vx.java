// Stands in for RxJava 2's RxJavaPlugins as the app calls it (short name): the IO scheduler hook, assembly
// hooks and error sink; also a(path, priority), the priority argument of a database write.
package ads.nativeformats;

import e.a.d.d_2;
import e.a.f_2;
import e.a.n;
import e.a.o;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class vx {

    /** Hook on the IO scheduler (e.a.g.b_2.a); null means none. */
    public static volatile d_2<n, n> j;

    public static <T, R> R b(d_2<T, R> hook, T value) {
        try {
            return hook.a(value);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static <T> f_2<T> a(f_2<T> source) { return source; }

    public static <T> o<T> a(o<T> source) { return source; }

    public static void a(Throwable error) { RxJavaPlugins.onError(error); }

    /** The priority a database write carries for the reference at path. */
    public static Object a(Object path, Object priority) { return priority; }
}
