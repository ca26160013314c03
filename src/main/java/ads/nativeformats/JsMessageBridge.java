/*
 * Forwards a native message to script: the map's entries plus the session id are packed into a
 * JSON object and queued as a sendMessageToNativeJs task on the engine's pending work.
 */
package ads.nativeformats;

import ads.messaging.MessageHandler;
import support.util.Helpers;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsMessageBridge implements MessageHandler<Object>
{
	public JsAdSession ad;
	public ScriptEngine engine;
	
	public JsMessageBridge(final JsAdSession ad, final ScriptEngine engine) {
		this.ad = ad;
		this.engine = engine;
	}
	
	@Override
	public final void onMessage(Object o, Map<String, String> map) {
		final JSONObject jsonObject = new JSONObject();
		try {
			final Iterator<String> iterator = map.keySet().iterator();
			while (iterator.hasNext()) {
				final String key = iterator.next();
				jsonObject.put(key, (Object)map.get(key));
			}
			// Written after the map entries, so it replaces any "id" key the map carried.
			jsonObject.put("id", (Object)this.ad.id);
			// The engine must be an Engine instance, or this cast throws ClassCastException.
			final Engine _engine = (Engine) this.engine;
			Helpers.addCallback(_engine.pending, new JsMessageTask(_engine, "sendMessageToNativeJs", jsonObject), SdkExecutors.DEFAULT);
		}
		catch (JSONException ex) {
			Helpers.logError("Unable to dispatch sendMessageToNativeJs event", (Throwable)ex);
		}
	}
}
