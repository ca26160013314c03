// Stands in for Play services' GoogleApiClient (short name): connects at once (c()), calling its
// connection callbacks; it fails only when the device has no location service.
package d.f.b.a.f.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class e_2 {
    public final Context context;
    final List<b_2> callbacks;
    final List<c_2> failureListeners;
    boolean connected;

    e_2(a_2 builder) {
        context = builder.context;
        callbacks = builder.callbacks;
        failureListeners = builder.failureListeners;
    }

    /** connect */
    public void c() {
        if (context.getSystemService(Context.LOCATION_SERVICE) == null) {
            for (c_2 listener : failureListeners) listener.a(new d.f.b.a.f.a_2(1));
            return;
        }
        connected = true;
        for (b_2 callback : callbacks) callback.a((Bundle) null);
    }

    /** disconnect */
    public void d() { connected = false; }

    /** isConnected */
    public boolean g() { return connected; }

    /** ConnectionCallbacks: a(hint) is onConnected, a(cause) onConnectionSuspended. */
    public interface b_2 {
        void a(Bundle hint);

        void a(int cause);
    }

    /** OnConnectionFailedListener. */
    public interface c_2 {
        void a(d.f.b.a.f.a_2 result);
    }

    /** Builder. Every api is served here, so addApi (a(api)) only records the request. */
    public static final class a_2 {
        final Context context;
        public final Set<Scope> b_4 = new HashSet<>();
        final List<b_2> callbacks = new ArrayList<>();
        final List<c_2> failureListeners = new ArrayList<>();

        public a_2(Context context) { this.context = context; }

        public a_2 a(d.f.b.a.f.a.a_2<? extends d.f.b.a.f.a.a_2.a_3.d_2> api) { return this; }

        public a_2 a(b_2 callback) {
            callbacks.add(callback);
            return this;
        }

        public a_2 a(c_2 listener) {
            failureListeners.add(listener);
            return this;
        }

        /** build */
        public e_2 a() { return new e_2(this); }
    }
}
