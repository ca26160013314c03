package ads.nativeformats;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Process-wide names of the registered signals.
 */
public final class SignalRegistry
{
	private static final SignalRegistry INSTANCE = new SignalRegistry();
	/**
	 * By identity: equal but distinct signals keep separate names.
	 */
	private final Map<Signal<?>, String> names = new IdentityHashMap<Signal<?>, String>();

	public static SignalRegistry getInstance() {
		return INSTANCE;
	}

	public final synchronized void register(final Signal<?> signal, final String name) {
		// Registering the same signal again replaces its earlier name.
		this.names.put(signal, name);
	}

	/** The signal's name, or null when it was never registered. */
	public final synchronized String lookup(final Signal<?> signal) {
		return this.names.get(signal);
	}
}
