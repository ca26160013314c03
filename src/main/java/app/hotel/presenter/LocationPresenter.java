package app.hotel.presenter;

import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import app.location.gms.ApiClientHolder;
import ads.nativeformats.vx;

import e.a.b.a_2;
import e.a.d.c_2;
import e.a.d.d_2;
import e.a.g.b_2;
import e.a.k_2;

public class LocationPresenter {

    public final a_2 disposables = new a_2();
    public final ApiClientHolder repository;
    public final LocationRequest request;
    public LocationListener view;

    public LocationPresenter(ApiClientHolder repository) {
    // Defining the new object of LocationRequest
        this.repository = repository;
        // The request asks for an update every 5000 ms.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.a = 100;
        long millis = 5000;
        locationRequest.b_4 = millis;
        if (!locationRequest.d_4) 
        {
            // Unless d_4 is set, the value in c is a sixth of the interval: 5000 / 6 gives 833 ms
            // after truncation.
            locationRequest.c = (long) (locationRequest.b_4 / 6.0);
        }

        request = locationRequest;
    }

    public void startUpdates() {
        // Each run adds a new subscription to disposables, so calling this twice sends two streams
        // to the view.
        disposables.b(this.repository.availabilityObservables.observeAvailability(request)
                .b((d_2) (d_2<Boolean, k_2>) this::fetchLocation)
                .a(e.a.a.a.b_2.a())
                .a((c_2<Address>) this.view::onAddressFound
                        , error -> Log.e("LocationPresenter", "Error fetching location/address updates", (Throwable) error)));
    }

    public final k_2<Address> fetchLocation(boolean gpsProviderEnabled) {
        // When the settings check reports false, the last known location is used instead of live
        // updates.
        if (gpsProviderEnabled) {
            k_2 locationUpdates = this.repository.locationObservables.locationUpdates(this.request);
            e.a.n scheduler = b_2.a;
            d_2 schedulerHook = vx.j;
            // When the vx.j hook is set, the scheduler it returns replaces b_2.a.
            return locationUpdates.b(schedulerHook != null ? (e.a.n) vx.b(schedulerHook, scheduler) : scheduler)
                    .a(e.a.a.a.b_2.a()).a((c_2<Location>) view::onLocationFound)
                    .a((d_2<Location, k_2>) this::reverseGeocode);
        } else {
            view.onLocationError();
            // The view gets the fallback location before it is reverse geocoded.
            e.a.f_2<Location> locationSource = this.repository.locationObservables.lastLocation().a(view::onLocationFound);
            d_2 toAddress = (d_2<Location, k_2>) this::reverseGeocode;
            return locationSource.a().a(toAddress);
        }
    }

    public final k_2<Address> reverseGeocode(final Location location) {
        // Only the first item from the geocoder is used, and it runs on the scheduler picked
        // below.
        k_2<Address> addresses = this.repository.addressResolver.reverseGeocode(location).a();
        e.a.n scheduler = b_2.a;
        d_2 schedulerHook = vx.j;
        return addresses.b(schedulerHook != null ? (e.a.n) vx.b(schedulerHook, scheduler) : scheduler);
    }
}
