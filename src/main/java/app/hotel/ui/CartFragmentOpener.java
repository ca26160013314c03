package app.hotel.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the delivery fragment when the delivering-orders node holds a child under the current
 * user's id.
 */
public class CartFragmentOpener implements ValueEventListener {
    public final OrderFragment fragment;

    public CartFragmentOpener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            fragment.showFragment(fragment.ordersFragment);

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
