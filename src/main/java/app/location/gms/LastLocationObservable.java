package app.location.gms;

import android.location.Location;

import d.f.b.a.f.a.e_2;
import d.f.b.a.l.d_2;

import io.reactivex.MaybeEmitter;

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
    public void requestLocation(final e_2 client, final MaybeEmitter<Location> emitter)
    {
        // A null result is treated as "no location" and completes the stream without a value.
        final Location location = d_2.d_4.a(client);

        if (location != null) {
            // Emits the location once, unless the emitter is already disposed.
            emitter.onSuccess(location);
        } else {
            // No last location: completes without a value, unless already disposed.
            emitter.onComplete();
        }
    }

}
