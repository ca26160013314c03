package ads.nativeformats;

import io.reactivex.Single;

import org.json.JSONObject;

import support.util.Helpers;

/**
 * Script engine whose scripts load in the background: pending completes with the loaded engine,
 * and messages wait for it.
 */
public final class Engine implements ScriptEngine
{
	public final Single<ScriptEngine> pending;

	public Engine(final Single<ScriptEngine> pending) {
		this.pending = pending;
	}

	@Override
	public final void sendMessage(final String name, final JSONObject payload) {
		// Each call adds its own callback and returns at once; delivery runs on the main thread
		// after pending completes, even if already complete.
		Helpers.addCallback(this.pending, new JsMessageTask(this, name, payload), SdkExecutors.DEFAULT);
	}
}
