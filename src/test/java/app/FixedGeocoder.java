package app;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Geocoder for the start and the tests: every Geocoder the app makes answers with the same addresses
 * (Robolectric's own shadow keeps them per instance, and the app makes a new one for each lookup).
 */
@Implements(Geocoder.class)
public class FixedGeocoder {
    /**
     * Static, so every Geocoder instance shares it; tests replace it before starting.
     */
    public static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Returns at most maxResults, as a new list so callers cannot change the shared one.
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }
}
