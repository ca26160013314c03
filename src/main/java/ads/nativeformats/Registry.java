package ads.nativeformats;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Owner of the live Cancelables; a Cancelable removes itself on its first cancel.
 */
public final class Registry implements RegistrationOwner
{
	// By identity: distinct Cancelables may be equal by their requests.
	public final Set<Cancelable> entries = Collections.newSetFromMap(new IdentityHashMap<Cancelable, Boolean>());

	public final synchronized void add(final Cancelable cancelable) {
		this.entries.add(cancelable);
		// Set after adding, so the Cancelable knows which Registry to remove itself from.
		cancelable.owner = this;
	}

	public final synchronized void remove(final Cancelable cancelable) {
		// Removing an entry that is not there has no effect.
		this.entries.remove(cancelable);
	}
}
