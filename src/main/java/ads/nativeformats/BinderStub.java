/*
 * Base for binder stubs that returns itself as its binder and screens each incoming transaction
 * before a subclass decodes it.
 */
package ads.nativeformats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	public final boolean handleInternalTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above the user range go to the system binder handling.
		if (code > 16777215) {
			return super.onTransact(code, data, reply, flags);
		}
		// Throws SecurityException when the caller's descriptor differs; returning false then
		// tells the subclass to decode the code itself.
		data.enforceInterface(this.getInterfaceDescriptor());
		return false;
	}
}
