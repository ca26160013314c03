package app.location.gms;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import ads.nativeformats.vx;

import e.a.a_2;
import e.a.e.b.b_2;
import e.a.f_2;

public class LocationObservables
{

    public final ApiClientHolder client;

    public LocationObservables(final ApiClientHolder client)
    {
        this.client = client;
    }

    /**
     * Emits location updates for the request. No looper or timeout is given here, so the task
     * falls back to the holder's setTimeout values.
     */
    public e.a.k_2<Location> locationUpdates(final LocationRequest request)
    {
        a_2 strategy = a_2.MISSING;
        return e.a.b_2.a(new LocationUpdatesObservable(client, request, null, null,
                null), strategy).a();
    }

    /**
     * Emits at most one last-known location, and completes empty when none is known.
     */
    public f_2<Location> lastLocation()
    {
        LastLocationObservable source = new LastLocationObservable(client);
        b_2.a(source, "onSubscribe is null");
        return vx.a(new e.a.e.e.b.b_2(source));
    }

}
