/*
 * Decides whether event keys pass: an enabled, non-inverted filter passes every key, otherwise a
 * key passes only if the config's rules contain it.
 */
package ads.nativeformats;

public final class EventFilter
{
	public final FilterConfig config;
	public final boolean enabled;
	public final boolean inverted;
	
	public EventFilter(final FilterConfig config, final boolean enabled, final boolean inverted) {
		this.config = config;
		this.enabled = enabled;
		this.inverted = inverted;
	}

	/**
	 * Only the first key is checked; an empty sequence passes just when the filter is enabled and
	 * not inverted.
	 */
	public final boolean matchesAll(KeySequence keys) {
		return keys.isEmpty() ? (this.enabled && !this.inverted) : this.matches(keys.first());
	}
	
	public final boolean matches(final EventKey key) {
		return (this.enabled && !this.inverted) || this.config.rules.contains(key);
	}
}
