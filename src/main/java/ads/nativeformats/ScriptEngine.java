package ads.nativeformats;

import org.json.JSONObject;

/**
 * Runs the ads' scripts; native events reach them as named messages.
 */
public interface ScriptEngine
{
	/**
	 * Engine defers each call until its scripts load; a failed load drops it.
	 */
	void sendMessage(final String name, final JSONObject payload);
}
