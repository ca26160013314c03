/*
 * Reports whether the device's location settings satisfy a given location request, as a Single of
 * Boolean. observeAvailability wraps the request in a settings request and hands it to a
 * LocationSettingsTask built with the shared holder, which runs as the Single's subscribe logic.
 */
package app.location.gms;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;

public class LocationAvailabilityObservables
{

    public final ApiClientHolder client;

    public LocationAvailabilityObservables(ApiClientHolder client)
    {
        this.client = client;
    }

    public Single<Boolean> observeAvailability(final LocationRequest request)
    {
        ArrayList<LocationRequest> requestList = new ArrayList<>();
        // A null request leaves the list empty, so the settings check runs with no requests.
        if (request != null) {
            requestList.add(request);
        }

        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(requestList, false, false, null);

        LocationSettingsTask settingsTask = new LocationSettingsTask(client, locationSettingsRequest, null, null);
        ObjectHelper.requireNonNull(settingsTask, "source is null");
        return RxJavaPlugins.onAssembly(new SingleCreate(settingsTask));
    }

}
