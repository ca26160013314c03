// Stand-in for Play services' TaskExecutors (short name): a = the main thread.
package d.f.b.a.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
