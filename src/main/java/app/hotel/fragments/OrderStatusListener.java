/*
 * Child watch that FoodPreparationFragment attaches to the final-request node; only additions are
 * handled. An addition keyed by the signed-in user's id opens HomeActivity and finishes the host
 * activity. Any other key is only logged.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

public class OrderStatusListener implements ChildEventListener {
    public final FoodPreparationFragment owner;

    public OrderStatusListener(FoodPreparationFragment owner) {
        this.owner = owner;
    }

    @Override

    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    /**
     * An added child whose key is the signed-in user's id means the order moved past preparation.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        Log.e("Key",dataSnapshot.getKey());

        // Children for all users arrive here, including one call per child already present when
        // the watch is attached, so an existing entry for this user leaves the screen at once.
        if(dataSnapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid()))
        {
            Intent intent=new Intent(owner.getActivity(), HomeActivity.class);
            owner.startActivity(intent);
            // Finishing the activity keeps the back button from returning to the preparation
            // screen.
            owner.getActivity().finish();
        }
        else
            Log.e("COndirion falsed",dataSnapshot.toString());

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }
}
