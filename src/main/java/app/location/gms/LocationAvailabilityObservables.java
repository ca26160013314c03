package app.location.gms;

import com.google.android.gms.location.LocationRequest;

import ads.nativeformats.vx;
import d.f.b.a.l.e_2;

import e.a.e.b.b_2;
import e.a.e.e.d.a_2;

import java.util.ArrayList;

public class LocationAvailabilityObservables
{

    public final ApiClientHolder client;

    public LocationAvailabilityObservables(ApiClientHolder client)
    {
        this.client = client;
    }

    /**
     * Builds a settings check for the request. A null request produces a check with an empty
     * request list.
     */
    public e.a.o<Boolean> observeAvailability(final LocationRequest request)
    {
        ArrayList<LocationRequest> requestList = new ArrayList<>();
        if (request != null) {
            requestList.add(request);
        }

        e_2 locationSettingsRequest = new e_2(requestList, false, false, null);

        // With null timeout arguments, the task uses the holder's setTimeout values.
        LocationSettingsTask settingsTask = new LocationSettingsTask(client, locationSettingsRequest, null, null);
        b_2.a(settingsTask, "source is null");
        return vx.a(new a_2(settingsTask));
    }

}
