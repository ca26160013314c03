/*
 * Groups signals in three lists, all starting empty, and maps the string signals to names through
 * the shared SignalRegistry.
 */
package ads.nativeformats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@InternalApi
public final class SignalBundle
{
	public final Collection<Signal<?>> allSignals;
	public final Collection<Signal<String>> stringSignals;
	public final Collection<Signal<String>> excludedSignals;
	
	public SignalBundle() {
		this.allSignals = new ArrayList<Signal<?>>();
		this.stringSignals = new ArrayList<Signal<String>>();
		this.excludedSignals = new ArrayList<Signal<String>>();
	}
	
	public final List<String> collectNames() {
		final List<String> list = new ArrayList<String>();
		for (final Signal<String> signal : this.stringSignals) {
			final String name = SignalRegistry.getInstance().lookup(signal);
			// Signals the registry cannot name are dropped, so the list can be shorter than
			// stringSignals but keeps its order.
			if (name != null) {
				list.add(name);
			}
		}
		return list;
	}
}
