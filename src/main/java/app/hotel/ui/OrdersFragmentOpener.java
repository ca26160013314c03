package app.hotel.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the preparation fragment when the preparing-orders node holds a child under the current
 * user's id.
 */
public class OrdersFragmentOpener implements ValueEventListener {
    public final OrderFragment fragment;

    public OrdersFragmentOpener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            fragment.showFragment(fragment.reportFragment);

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
