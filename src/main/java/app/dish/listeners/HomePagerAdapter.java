/*
 * Supplies the three home screen pages, making a new fragment on each request.
 */
package app.dish.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.hotel.ui.OrderFragment;
import app.hotel.ui.OrderReportFragment;
import app.hotel.ui.ProfileFragment;

/**
 * Pager adapter with three pages
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Pages are indexed 0 to 2.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // The pages follow the bottom bar: orders, reports, profile.
        switch (position) {
            case 0:
                return new OrderFragment();
            case 1:
                return new OrderReportFragment();
            // Any position other than 0 or 1 gives the profile page.
            default:
                return new ProfileFragment();
        }
    }
}
