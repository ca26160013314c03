package ads.nativeformats;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The keys an EventFilter lets through when it does not match everything.
 */
public final class FilterConfig
{
	public final Set<EventKey> rules;

	public FilterConfig(final EventKey... rules) {
		// Duplicate keys collapse into one, by equals and hashCode.
		this.rules = new HashSet<EventKey>(Arrays.asList(rules));
	}
}
