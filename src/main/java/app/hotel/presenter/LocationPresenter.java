/*
 * Turns device location into street addresses for a listening view. Location availability is
 * checked first: if it is available, high-accuracy updates stream in; if not, the view is told of
 * the error and the last known location is used once. Each location goes to the view on the main
 * thread and is then reverse-geocoded on the io scheduler, with the resulting addresses also
 * delivered on the main thread. The view field must be set before startUpdates, and disposing the
 * shared CompositeDisposable stops the whole chain.
 */
package app.hotel.presenter;

import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import app.location.gms.ApiClientHolder;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LocationPresenter {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiClientHolder repository;
    public final LocationRequest request;
    public LocationListener view;

    public LocationPresenter(ApiClientHolder repository) {
    // Defining the new object of LocationRequest
        this.repository = repository;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The fastest interval becomes a sixth of the interval: 5000 / 6 gives 833 ms after
        // truncation.
        locationRequest.setInterval(5000);

        request = locationRequest;
    }

    public void startUpdates() {
        // The bound method reference this.view::onAddressFound throws immediately if view is still
        // null. Errors from any stage end the stream and are only logged.
        disposables.add(this.repository.availabilityObservables.observeAvailability(request)
                .flatMapObservable(this::fetchLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.view::onAddressFound
                        , error -> Log.e("LocationPresenter", "Error fetching location/address updates", error)));
    }

    public final Observable<Address> fetchLocation(boolean gpsProviderEnabled) {
        if (gpsProviderEnabled) {
            Observable<Location> locationUpdates = this.repository.locationObservables.locationUpdates(this.request);
            return locationUpdates.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(view::onLocationFound)
                    .flatMap(this::reverseGeocode);
        } else {
            view.onLocationError();
            // If no last location exists, the source completes empty and no address is emitted.
            Maybe<Location> locationSource = this.repository.locationObservables.lastLocation().doOnSuccess(view::onLocationFound);
            return locationSource.toObservable().flatMap(this::reverseGeocode);
        }
    }

    public final Observable<Address> reverseGeocode(final Location location) {
        Observable<Address> addresses = this.repository.addressResolver.reverseGeocode(location).toObservable();
        return addresses.subscribeOn(Schedulers.io());
    }
}
