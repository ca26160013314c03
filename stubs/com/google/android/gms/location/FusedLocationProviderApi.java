// Stands in for Play services' fused location api, on Android's LocationManager (GPS provider).
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FusedLocationProviderApi {
    final Map<LocationListener, android.location.LocationListener> listeners = new ConcurrentHashMap<>();

    public Location getLastLocation(GoogleApiClient client) {
        // Reads the GPS provider alone, unlike Play services, which fuses every provider.
        return LocationServices.manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** Each GPS fix goes to the listener, on the looper (the main one if null). */
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener callback, Looper looper) {
        android.location.LocationListener listener = callback::onLocationChanged;
        listeners.put(callback, listener);
        // Only the interval is used: priority and fastest interval are ignored here, unlike Play
        // services.
        LocationServices.manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        return new PendingResult<>(new Status(0, null, null));
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        if (listener != null) LocationServices.manager(client).removeUpdates(listener);
    }
}
