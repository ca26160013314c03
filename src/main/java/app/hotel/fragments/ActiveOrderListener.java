/*
 * Last step of the order check that begins in OrderClickListener. When the order-status snapshot
 * has no child keyed by the signed-in user's id, it calls OrderActvity_1.placeOrder with the
 * activity reached back through the chain of parent listeners.
 */
package app.hotel.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;
import com.google.firebase.auth.FirebaseAuth;

public class ActiveOrderListener implements ValueEventListener {
    public final PendingOrderListener parent;

    public ActiveOrderListener(PendingOrderListener parent) {
        this.parent=parent;
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (!dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            // parent.parent.parent walks from PendingOrderListener through OrderLimitListener to
            // the OrderClickListener that holds the activity.
            OrderActvity_1.placeOrder(parent.parent.parent.activity);
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
