/*
 * Base for cancellable registrations: subclasses describe a request and how its responses are
 * handled, while this class keeps a one-way cancelled flag and an optional owner that the
 * registration leaves on its first cancellation.
 */
package ads.nativeformats;

import java.util.concurrent.atomic.AtomicBoolean;

import shared.events.CancelListener;

public abstract class Cancelable
{
	public AtomicBoolean cancelled;
	public RegistrationOwner owner;
	
	public Cancelable() {
		this.cancelled = new AtomicBoolean(false);
	}
	
	/**
	 * Safe to call repeatedly; the flag is set even with no owner, and any owner must be a
	 * Registry or the cast throws ClassCastException.
	 */
	public final void cancel() {
		// Only the first call detaches from the owner.
		if (this.cancelled.compareAndSet(false, true) && this.owner != null) {
			((Registry) this.owner).remove(this);
			this.owner = null;
		}
	}

	public abstract boolean accepts(final EventKind p0);

	public abstract Cancelable withRequest(final RequestSpec p0);
	public abstract ResponseEvent createTransport(final RequestChange p0, final RequestSpec p1);

	public abstract RequestSpec getRequest();
	public abstract void setResponse(final ResponseEvent p0);
	public abstract void setListener(final CancelListener listener);
	public abstract boolean isSameAs(final Cancelable p0);
	
	public final boolean isCancelled() {
		return this.cancelled.get();
	}
}
