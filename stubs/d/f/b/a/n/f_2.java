// Stand-in for Play services' Task (short name).
package d.f.b.a.n;

import android.app.Activity;

public abstract class f_2<T> {
    /** Whether it succeeded. */
    public abstract boolean d();

    /** The failure, or null. */
    public abstract Exception a();

    public abstract f_2<T> a(b_2<T> listener);

    public abstract f_2<T> a(Activity activity, b_2<T> listener);
}
