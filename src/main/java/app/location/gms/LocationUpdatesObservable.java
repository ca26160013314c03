package app.location.gms;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import d.f.b.a.f.a.e_2;
import d.f.b.a.l.d_2;

import io.reactivex.FlowableEmitter;

import java.util.concurrent.TimeUnit;

/**
 * Registers for continuous updates once the client connects. The results go through a callback
 * that holds the emitter.
 */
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
    public void requestLocation(final e_2 client,
                                final FlowableEmitter<Location> emitter)
    {
        // Kept in a field so onClientReady can unregister it when the stream is disposed.
        callback = new LocationCallbackEmitter(emitter);

        // The wait for the request's result is bounded only when both timeout values are set.
        subscribeWithTimeout(
                d_2.d_4.a(client, request, callback, looper),
                new StatusResultHandler(emitter));
    }

    public static class LocationCallbackEmitter implements d.f.b.a.l.c_2
    {

        public FlowableEmitter<Location> emitter;

        public LocationCallbackEmitter(final FlowableEmitter<Location> emitter)
        {
            this.emitter = emitter;
        }

        // Each fix goes to the emitter until onClientReady drops it.
        @Override
        public void a(final Location location)
        {
            if (emitter != null) emitter.onNext(location);
        }

    }

    @Override
    public void onClientReady(final e_2 client)
    {
        // Runs on disposal while connected. It unregisters the callback and drops the emitter
        // reference. The null check makes repeated disposal a no-op.
        if (callback != null)
        {
            d_2.d_4.a(client, callback);
            callback.emitter = null;
            callback = null;
        }
    }

}
