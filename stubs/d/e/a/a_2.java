// Stand-in for GeoFire's coordinate check (short name): whether latitude and longitude are in range.
package d.e.a;

public class a_2 {
    public static boolean a(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}
