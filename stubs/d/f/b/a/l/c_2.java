// Stands in for Play services' location callback (short name): a(location) receives each fix.
package d.f.b.a.l;

import android.location.Location;

public interface c_2 {
    void a(Location location);
}
