/*
 * Second step of the order check. If the orders snapshot has no child keyed by the user's id, it
 * goes on to the valets node through PendingOrderListener. If it has one, a toast says an order is
 * already in progress.
 */
package app.hotel.fragments;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class OrderLimitListener implements ValueEventListener {

    public final OrderClickListener parent;
    public OrderLimitListener(OrderClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The user's id is the key of their order entry.
        if (!dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            parent.activity.valetsReference.addValueEventListener(new PendingOrderListener(this));
        } else {
            Toast.makeText(parent.activity, "One order is already is in progress.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
