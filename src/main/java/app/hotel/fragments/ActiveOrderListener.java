package app.hotel.fragments;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;
import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Last of three checks before an order: places it only if this user has no active order.
 */
public class ActiveOrderListener implements m {
    public final PendingOrderListener parent;

    public ActiveOrderListener(PendingOrderListener parent) {
        this.parent=parent;
    }


    @Override
    public void a(b_2 dataSnapshot) {
        if (!dataSnapshot.b(FirebaseAuth.getInstance().a().p())) {
            // Reaches the activity through the chain of listeners that began at the click.
            OrderActvity_1.placeOrder(parent.parent.parent.activity);
        }

    }

    @Override
    public void a(c_2 databaseError) {

    }
}
