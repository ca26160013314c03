package ads.messaging;

import java.util.Map;

/**
 * Receives a named message's parameters from the source that sent it.
 */
public interface MessageHandler<T>
{
	/**
	 * params maps each parameter's name to its value; source may be null.
	 */
	void onMessage(final T source, final Map<String, String> params);
}
