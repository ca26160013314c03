package app.hotel.fragments;

import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Second check: continues only if this user has no pending order.
 */
public class PendingOrderListener implements m {
    public final OrderLimitListener parent;

    public PendingOrderListener(OrderLimitListener parent) {
        this.parent=parent;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        // If the user's id is present nothing happens, with no message.
        if (!dataSnapshot.b(FirebaseAuth.getInstance().a().p())) {
            parent.parent.activity.orderStatusReference.a(new ActiveOrderListener(this));
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
