/*
 * Third step of the order check. When the valets snapshot has no child keyed by the user's id, it
 * goes on to the order-status node through ActiveOrderListener; otherwise it does nothing.
 */
package app.hotel.fragments;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class PendingOrderListener implements ValueEventListener {
    public final OrderLimitListener parent;

    public PendingOrderListener(OrderLimitListener parent) {
        this.parent=parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (!dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            // parent.parent is the OrderClickListener, which holds the activity and its
            // references.
            parent.parent.activity.orderStatusReference.addValueEventListener(new ActiveOrderListener(this));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
