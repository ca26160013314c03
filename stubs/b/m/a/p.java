// Stands in for the fragment manager under its short name; wraps AndroidX's FragmentManager.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class p {
    public final FragmentManager a;

    public p(FragmentManager manager) {
        a = manager;
    }

    /** Begins a transaction. */
    public F a() {
        return new F(a.beginTransaction());
    }
}
