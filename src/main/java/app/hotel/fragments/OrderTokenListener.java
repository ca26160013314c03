/*
 * Collects the token child of every entry in a snapshot into the activity's dataList.
 */
package app.hotel.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

public class OrderTokenListener implements ValueEventListener {
    public final OrderActvity_1 activity;

    public OrderTokenListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for(DataSnapshot tokenSnapshot : dataSnapshot.getChildren())
        {
            String token=tokenSnapshot.child("token").getValue().toString();
            // The list is not cleared first, so each change to the node appends all tokens again;
            // e.g. two entries read twice leave four items.
            activity.dataList.add(token);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
