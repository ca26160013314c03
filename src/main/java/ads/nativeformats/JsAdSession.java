package ads.nativeformats;

/**
 * An ad shown by the script engine; its id goes with every message sent for it.
 */
public final class JsAdSession
{
	/**
	 * Sent as the payload's "id", over any param of the same name.
	 */
	public final String id;

	public JsAdSession(final String id) {
		this.id = id;
	}
}
