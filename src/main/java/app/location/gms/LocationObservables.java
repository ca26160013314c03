/*
 * Factory for location streams: continuous updates as an Observable and the last known location as
 * a Maybe. Both are built around the shared holder, and each subscription builds its own Google
 * API client.
 */
package app.location.gms;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.plugins.RxJavaPlugins;

public class LocationObservables
{

    public final ApiClientHolder client;

    public LocationObservables(final ApiClientHolder client)
    {
        this.client = client;
    }

    public Observable<Location> locationUpdates(final LocationRequest request)
    {
        // MISSING applies no buffering or dropping, and the result becomes an Observable, which
        // has no backpressure anyway. The null timeout value and unit make the task use the
        // holder's timeout.
        return Flowable.create(new LocationUpdatesObservable(client, request, null, null,
                null), BackpressureStrategy.MISSING).toObservable();
    }

    public Maybe<Location> lastLocation()
    {
        LastLocationObservable source = new LastLocationObservable(client);
        ObjectHelper.requireNonNull(source, "onSubscribe is null");
        return RxJavaPlugins.onAssembly(new MaybeCreate(source));
    }

}
