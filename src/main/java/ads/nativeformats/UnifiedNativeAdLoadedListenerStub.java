/*
 * Binder stub for the native-ad-loaded listener: it registers itself under the listener's
 * descriptor, converts incoming binders into callbacks, and turns transaction code 1 into an
 * onAdLoaded call carrying the loaded ad's handle.
 */
package ads.nativeformats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedListenerStub extends BinderStub implements NativeAdLoadedCallback
{
	public UnifiedNativeAdLoadedListenerStub() {
		this.attachInterface((IInterface)this, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
	}
	
	/**
	 * Returns null for a null binder, the local object when it lives in this process, and
	 * otherwise a proxy that forwards calls over the binder.
	 */
	public static NativeAdLoadedCallback asInterface(final IBinder binder) {
		if (binder == null) {
			return null;
		}
		final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
		if (queryLocalInterface instanceof NativeAdLoadedCallback) {
			return (NativeAdLoadedCallback)queryLocalInterface;
		}
		return new NativeAdLoadedCallbackProxy(binder);
	}
	
	@Override
	public boolean onTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
		if (this.handleInternalTransact(code, parcel, reply, flags)) {
			return true;
		}
		if (code == 1) {
			final IBinder adBinder = parcel.readStrongBinder();
			UnifiedAdHandle ad;
			if (adBinder == null) {
				ad = null;
			}
			else {
				final IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
				// An in-process ad is used directly; a remote one is wrapped in a proxy.
				ad = adInterface instanceof UnifiedAdHandle ? (UnifiedAdHandle)adInterface : new UnifiedAdHandleProxy(adBinder);
			}
			((NativeAdLoadedDispatcher)this).onAdLoaded(ad);
			reply.writeNoException();
			return true;
		}
		return false;
	}
}
