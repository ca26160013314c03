package ads.nativeformats;

import io.reactivex.functions.BiConsumer;

import org.json.JSONObject;

import support.util.Helpers;

/**
 * Sends one message to the loaded engine once an Engine's scripts are ready; a failed load is
 * logged and the message dropped.
 */
public final class JsMessageTask implements BiConsumer<ScriptEngine, Throwable>
{
	private final Engine engine;
	private final String name;
	private final JSONObject payload;

	public JsMessageTask(final Engine engine, final String name, final JSONObject payload) {
		this.engine = engine;
		this.name = name;
		this.payload = payload;
	}

	@Override
	public final void accept(final ScriptEngine loaded, final Throwable error) {
		// RxJava passes either a value or an error; on error the message is logged, not retried.
		if (error != null) {
			Helpers.logError("Unable to send " + this.name + " to " + this.engine, error);
		}
		else {
			// Runs on the executor the callback was added with.
			loaded.sendMessage(this.name, this.payload);
		}
	}
}
