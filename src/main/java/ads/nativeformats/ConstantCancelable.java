/*
 * Cancelable that only carries a request: it accepts no event kind, builds no transport and
 * ignores responses and listeners.
 */
package ads.nativeformats;

import shared.events.CancelListener;

public final class ConstantCancelable extends Cancelable
{
	public RequestSpec request;
	
	public ConstantCancelable(final RequestSpec request) {
		this.request = request;
	}
	
	/**
	 * Leaves this instance unchanged and returns a fresh one holding the new spec.
	 */
	@Override
	public final Cancelable withRequest(final RequestSpec spec) {
		return new ConstantCancelable(spec);
	}

	@Override
	public final ResponseEvent createTransport(RequestChange change, RequestSpec spec) {
		return null;
	}

	@Override
	public final RequestSpec getRequest() {
		return this.request;
	}

	@Override
	public final void setResponse(ResponseEvent event) {
	}

	@Override
	public final void setListener(CancelListener listener) {
	}

	/**
	 * Any two instances count as the same here whatever their requests, unlike equals, which also
	 * compares requests.
	 */
	@Override
	public final boolean isSameAs(Cancelable other) {
		return (other instanceof ConstantCancelable);
	}

	@Override
	public final boolean accepts(EventKind kind) {
		return false;
	}

	@Override
	public final boolean equals(final Object o) {
		return o instanceof ConstantCancelable && ((ConstantCancelable)o).request.equals(this.request);
	}
	
	@Override
	public final int hashCode() {
		return this.request.hashCode();
	}
}
