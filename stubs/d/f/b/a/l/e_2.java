// Stands in for Play services' LocationSettingsRequest (short name): the requests whose settings are checked.
package d.f.b.a.l;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class e_2 {
    public final List<LocationRequest> a;

    public e_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        a = requests;
    }
}
