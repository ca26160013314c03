// Stand-in for GeoFire's coordinate check: whether latitude and longitude are in range.
package com.firebase.geofire;

public class GeoLocation {
    public static boolean coordinatesValid(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}
