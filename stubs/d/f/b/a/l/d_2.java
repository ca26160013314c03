// Stands in for Play services' LocationServices (short name): c its API token, d_4 the fused location api
// (handing on to Android's LocationManager, GPS provider), e the settings api (the GPS provider must be on).
package d.f.b.a.l;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import d.f.b.a.f.a.e_2;
import d.f.b.a.f.a.f_2;
import d.f.b.a.f.a.i_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
    public static final d.f.b.a.f.a.a_2<d.f.b.a.f.a.a_2.a_3.d_2> c = new d.f.b.a.f.a.a_2<>();
    public static final FusedApi d_4 = new FusedApi();
    public static final SettingsApi e = new SettingsApi();

    static LocationManager manager(e_2 client) {
        return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static final class FusedApi {
        final Map<c_2, LocationListener> listeners = new ConcurrentHashMap<>();

        /** getLastLocation */
        public Location a(e_2 client) { return manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER); }

        /** requestLocationUpdates: each GPS fix goes to the callback, on the looper (the main one if null). */
        public f_2<Status> a(e_2 client, LocationRequest request, c_2 callback, Looper looper) {
            LocationListener listener = callback::a;
            listeners.put(callback, listener);
            manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.b_4, 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            return new f_2<>(new Status(0, null, null));
        }

        /** removeLocationUpdates */
        public void a(e_2 client, c_2 callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) manager(client).removeUpdates(listener);
        }
    }

    public static final class SettingsApi {
        /** checkLocationSettings: 0 when the GPS provider is on (or nothing is asked), 6 (resolution
         * required, opening the system location settings) when it is off, 8502 when there is none. */
        public f_2<SettingsResult> a(e_2 client, d.f.b.a.l.e_2 request) {
            LocationManager manager = manager(client);
            Status status;
            if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                status = new Status(8502, "SETTINGS_CHANGE_UNAVAILABLE", null);
            } else if (request.a.isEmpty() || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                status = new Status(0, null, null);
            } else {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                status = new Status(6, "RESOLUTION_REQUIRED",
                        PendingIntent.getActivity(client.context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
            }
            return new f_2<>(new SettingsResult(status));
        }
    }

    /** LocationSettingsResult: a is its status. */
    public static final class SettingsResult implements i_2 {
        public final Status a;

        SettingsResult(Status status) { a = status; }

        @Override
        public Status a() { return a; }
    }
}
