package ads.nativeformats;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors of the ads code; DEFAULT runs on the main thread, where the engine lives.
 */
public final class SdkExecutors
{
	public static final Executor DEFAULT = new Executor() {
		private final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(final Runnable command) {
			// Always posted, never run inline, even when already on the main thread.
			this.handler.post(command);
		}
	};
}
