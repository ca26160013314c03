package ads.nativeformats;

import android.os.IBinder;

/**
 * A unified native ad that lives in another process, reached through its binder.
 */
public final class UnifiedAdHandleProxy implements UnifiedAdHandle
{
	private final IBinder binder;

	public UnifiedAdHandleProxy(final IBinder binder) {
		this.binder = binder;
	}

	@Override
	public final IBinder asBinder() {
		// This binder is what gets written when the ad is parcelled.
		return this.binder;
	}
}
