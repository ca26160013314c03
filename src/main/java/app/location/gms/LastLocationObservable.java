package app.location.gms;

import android.location.Location;

import d.f.b.a.f.a.e_2;
import d.f.b.a.l.d_2;

import e.a.e.a.c_2;
import e.a.e.e.b.b_2;

/**
 * Reads the last known location once the client connects and does not request fresh updates.
 */
public class LastLocationObservable extends LastLocationBase<Location>
{

    public LastLocationObservable(ApiClientHolder client)
    {
        super(client, null, null);
    }

    @Override
    public void requestLocation(final e_2 client, final e.a.g_2<Location> emitter)
    {
        // A null result is treated as "no location" and completes the stream without a value.
        final Location location = d_2.d_4.a(client);

        if (location != null) {
            // Emits the location once, unless the emitter is already disposed.
            b_2.a_2 createEmitter = (b_2.a_2) emitter;
            Object state = createEmitter.get();
            c_2 disposed = c_2.DISPOSED;
            if (state != disposed) {
                // Marking the emitter disposed before emitting delivers the value at most once,
                // even if dispose races. The previous disposable is released in finally even if
                // the downstream throws.
                e.a.b.b_2 previous = (e.a.b.b_2) createEmitter.getAndSet(disposed);
                if (previous != c_2.DISPOSED) {
                    try {
                        createEmitter.a.a(location);
                    } finally {
                        if (previous != null) {
                            previous.b();
                        }
                    }
                }
            }
        } else {
            // No last location: completes without a value, unless already disposed.
            b_2.a_2 createEmitter = (b_2.a_2) emitter;
            Object state = createEmitter.get();
            c_2 disposed = c_2.DISPOSED;
            if (state != disposed) {
                // Same at-most-once pattern as above, applied to completion.
                e.a.b.b_2 previous = (e.a.b.b_2) createEmitter.getAndSet(disposed);
                if (previous != c_2.DISPOSED) {
                    try {
                        createEmitter.a.c();
                    } finally {
                        if (previous != null) {
                            previous.b();
                        }
                    }
                }
            }
        }
    }

}
