// Stands in for Play services' Result (short name): a() is getStatus().
package d.f.b.a.f.a;

import com.google.android.gms.common.api.Status;

public interface i_2 {
    Status a();
}
