/*
 * Sends onAdLoaded across a binder: the interface token and the ad's binder go into a pooled
 * parcel, transact blocks until the other side answers, and an exception it reported is rethrown
 * here.
 */
package ads.nativeformats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a NativeAdLoadedCallback in another process: code 1 with the interface token and the ad's
 * binder.
 */
public final class NativeAdLoadedCallbackProxy implements NativeAdLoadedCallback
{
	private final IBinder binder;

	public NativeAdLoadedCallbackProxy(final IBinder binder) {
		this.binder = binder;
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	@Override
	public final void onAdLoaded(final UnifiedAdHandle ad) throws RemoteException {
		final Parcel data = Parcel.obtain();
		final Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
			// A null ad is written as a null binder, and the receiving listener then gets null.
			data.writeStrongBinder(ad == null ? null : ad.asBinder());
			this.binder.transact(1, data, reply, 0);
			reply.readException();
		}
		finally {
			// Both parcels go back to the pool even when transact or readException throws.
			reply.recycle();
			data.recycle();
		}
	}
}
