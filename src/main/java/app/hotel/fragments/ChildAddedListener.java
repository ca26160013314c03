/*
 * Sends the user to the home screen once a child whose key equals the signed-in user's id is added
 * under the watched node. The order confirmation fragment attaches it and supplies the activity to
 * launch from and finish; every other callback does nothing.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

public class ChildAddedListener implements  ChildEventListener{
    public final OrderConfirmationFragment fragment;

    public ChildAddedListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        Log.e("Key", dataSnapshot.getKey());
        // The Firebase client calls onChildAdded once for each child already present when the
        // listener is attached, and then for each new one, so a user whose entry already exists is
        // sent home right away.
        if (dataSnapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid()))
        {
            Intent intent=new Intent(fragment.getActivity(), HomeActivity.class);
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        }
        else
            Log.e("COndirion falsed",dataSnapshot.toString());
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
