/*
 * Child watch that DeliveryFragment attaches to the final-request node; only removals are handled.
 * When the removed child's key equals the signed-in user's id, the delivery is over and the screen
 * returns to HomeActivity. Any other removal is only logged.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

public class DeliveryOrderStatusListener implements ChildEventListener {
    public final DeliveryFragment fragment;

    public DeliveryOrderStatusListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }


    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        Log.e("Key",dataSnapshot.getKey());

        // Every user's removed order reaches this method, so the key check keeps other users'
        // deliveries from closing this screen.
        if(dataSnapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid()))
        {
            Intent intent=new Intent(fragment.getActivity(), HomeActivity.class);
            fragment.startActivity(intent);
            // Finishing the host activity keeps the back button from returning to the ended
            // delivery.
            fragment.getActivity().finish();
        }
        else
            Log.e("Condirion falsed",dataSnapshot.toString());
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
