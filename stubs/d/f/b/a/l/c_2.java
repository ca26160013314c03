package d.f.b.a.l;

import android.location.Location;

// Stands in for Play services' location callback (short name): a(location) receives each fix.
public interface c_2 {
    void a(Location location);
}
