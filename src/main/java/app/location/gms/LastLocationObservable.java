package app.location.gms;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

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
    public void requestLocation(final GoogleApiClient client, final MaybeEmitter<Location> emitter)
    {
        // A null result is treated as "no location" and completes the stream without a value.
        final Location location = LocationServices.FusedLocationApi.getLastLocation(client);

        if (location != null) {
            // Emits the location once, unless the emitter is already disposed.
            emitter.onSuccess(location);
        } else {
            // No last location: completes without a value, unless already disposed.
            emitter.onComplete();
        }
    }

}
