// Stands in for the pager adapter base under its short name; extends AndroidX's FragmentPagerAdapter.
// Subclasses give the pages through the real getItem(int).
package b.m.a;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class E extends FragmentPagerAdapter {
    public E(p manager) {
        super(manager.a);
    }

    /** Page count. */
    public abstract int a();

    @Override
    public final int getCount() {
        return a();
    }
}
