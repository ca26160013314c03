package app.hotel.ui;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Shows the confirmation fragment when the confirmed-orders node holds a child under the current
 * user's p() value. Nothing happens otherwise.
 */
public class AccountFragmentOpener implements d.f.c.c.m {
    public final OrderFragment fragment;

    public AccountFragmentOpener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void a(d.f.c.c.b_2 snapshot) {
        if (snapshot.b(FirebaseAuth.getInstance().a().p())) {
            fragment.showFragment(fragment.accountFragment);

        }
    }

    @Override
    public void a(d.f.c.c.c_2 databaseError) {

    }
}
