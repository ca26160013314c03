/*
 * Streams fused location updates for one LocationRequest. Once the base class reports a connected
 * client, requestLocation registers a listener that forwards each fix to the emitter. It also
 * attaches a status handler to the registration result, using the task's timeout if one is set.
 * When the stream ends, onClientReady unregisters that listener and cuts its link to the emitter.
 */
package app.location.gms;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.FlowableEmitter;

import java.util.concurrent.TimeUnit;

public class LocationUpdatesObservable extends LocationUpdatesBase<Location>
{

    public final LocationRequest request;

    public final Looper looper;

    public LocationCallbackEmitter callback;

    public LocationUpdatesObservable(final ApiClientHolder client,
                                     final LocationRequest request, final Looper looper,
                                     Long timeoutMillis, TimeUnit timeUnit)
    {
        super(client, timeoutMillis, timeUnit);
        this.request = request;
        this.looper = looper;
    }

    @Override
    public void requestLocation(final GoogleApiClient client,
                                final FlowableEmitter<Location> emitter)
    {
        // Kept in a field so that onClientReady can unregister this same listener.
        callback = new LocationCallbackEmitter(emitter);

        subscribeWithTimeout(
                LocationServices.FusedLocationApi.requestLocationUpdates(client, request, callback, looper),
                new StatusResultHandler(emitter));
    }

    public static class LocationCallbackEmitter implements LocationListener
    {

        public FlowableEmitter<Location> emitter;

        public LocationCallbackEmitter(final FlowableEmitter<Location> emitter)
        {
            this.emitter = emitter;
        }

        // Each fix goes to the emitter until onClientReady drops it.
        @Override
        public void onLocationChanged(final Location location)
        {
            if (emitter != null) emitter.onNext(location);
        }

    }

    @Override
    public void onClientReady(final GoogleApiClient client)
    {
        // Null if the client never reached onConnected or the updates were already removed, so a
        // second call does nothing.
        if (callback != null)
        {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, callback);
            callback.emitter = null;
            callback = null;
        }
    }

}
