/*
 * Single-method callback that receives a NativeEvent and may fail with RemoteException.
 */
package ads.nativeformats;

import android.os.RemoteException;

public interface NativeEventListener
{
	void onEvent(final NativeEvent p0) throws RemoteException;
}
