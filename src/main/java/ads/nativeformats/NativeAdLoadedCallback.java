package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a unified native ad has loaded (transaction code 1).
 */
public interface NativeAdLoadedCallback extends IInterface
{
	/**
	 * ad may be null; the proxy then sends a null binder.
	 */
	void onAdLoaded(final UnifiedAdHandle ad) throws RemoteException;
}
