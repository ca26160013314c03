/*
 * Callbacks through which the location presenter reports a location failure, each location it
 * finds, and each address resolved from a location.
 */
package app.hotel.presenter;

import android.location.Address;
import android.location.Location;

public interface LocationListener {
    void onLocationError();
    void onLocationFound(Location location);
    void onAddressFound(Address address);
}
