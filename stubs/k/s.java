// Stands in for Retrofit's platform (Android) under a short name: callbacks run on the main looper.
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class s {
    public static final s a = new s();

    /** The callback executor: posts to the main looper. */
    public Executor a() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /** The default call adapter: calls deliver their callbacks through this executor. */
    public Object a(Executor callbackExecutor) {
        return callbackExecutor;
    }
}
