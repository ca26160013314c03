package app.dish.listeners;

import b.m.a.E;
import b.m.a.p;

/**
 * Pager adapter with three pages
 */
public class HomePagerAdapter extends E {

    public HomePagerAdapter(p fm) {
        super(fm);
    }

    @Override
    public int a() {
        // The page count is fixed at three.
        return 3;
    }
}
