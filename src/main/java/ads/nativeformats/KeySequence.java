package ads.nativeformats;

/**
 * The keys of one event, most significant first.
 */
public final class KeySequence
{
	private final EventKey[] keys;

	public KeySequence(final EventKey... keys) {
		this.keys = keys;
	}

	public final boolean isEmpty() {
		return this.keys.length == 0;
	}

	/**
	 * Check isEmpty first; an empty sequence throws here.
	 */
	public final EventKey first() {
		return this.keys[0];
	}
}
