// Stands in for the fragment transaction under its short name; wraps AndroidX's FragmentTransaction.
package b.m.a;

import androidx.fragment.app.FragmentTransaction;

public class F {
    final FragmentTransaction t;
    /** h: add to the back stack on commit, i: adding to the back stack is allowed, j: back stack name. */
    public boolean h;
    public boolean i = true;
    public String j;

    F(FragmentTransaction t) {
        this.t = t;
    }

    /** Replaces the container's content with the fragment. */
    public F a(int containerId, i_2 fragment, String tag) {
        t.replace(containerId, fragment, tag);
        return this;
    }

    /** Commits. */
    public int a() {
        if (h) {
            t.addToBackStack(j);
        }
        return t.commit();
    }
}
