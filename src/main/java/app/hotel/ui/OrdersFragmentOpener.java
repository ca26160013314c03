package app.hotel.ui;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Shows the preparation fragment when the preparing-orders node holds a child under the current
 * user's p() value.
 */
public class OrdersFragmentOpener implements d.f.c.c.m {
    public final OrderFragment fragment;

    public OrdersFragmentOpener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void a(d.f.c.c.b_2 snapshot) {
        if (snapshot.b(FirebaseAuth.getInstance().a().p())) {
            fragment.showFragment(fragment.reportFragment);

        }
    }

    @Override
    public void a(d.f.c.c.c_2 databaseError) {

    }
}
