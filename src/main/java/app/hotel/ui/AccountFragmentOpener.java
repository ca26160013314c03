package app.hotel.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the confirmation fragment when the confirmed-orders node holds a child under the current
 * user's id. Nothing happens otherwise.
 */
public class AccountFragmentOpener implements ValueEventListener {
    public final OrderFragment fragment;

    public AccountFragmentOpener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            fragment.showFragment(fragment.accountFragment);

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
