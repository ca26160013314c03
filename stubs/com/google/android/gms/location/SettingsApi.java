// Stands in for Play services' settings api: checks the GPS provider that the fused location api uses.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    /** 0 when the GPS provider is on (or nothing is asked), 6 (resolution required, opening the system
     * location settings) when it is off, 8502 when there is none. */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = LocationServices.manager(client);
        Status status;
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            status = new Status(8502, "SETTINGS_CHANGE_UNAVAILABLE", null);
        } else if (request.requests.isEmpty() || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            status = new Status(0, null, null);
        } else {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            status = new Status(6, "RESOLUTION_REQUIRED",
                    PendingIntent.getActivity(client.context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
