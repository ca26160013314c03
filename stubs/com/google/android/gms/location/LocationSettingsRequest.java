// Stands in for Play services' LocationSettingsRequest: the requests whose settings are checked.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
    }
}
