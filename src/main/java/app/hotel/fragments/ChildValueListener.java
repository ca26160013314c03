/*
 * Sends the user to the home screen when a child whose key equals the signed-in user's id is
 * removed from the watched node. The order confirmation fragment attaches it and supplies the
 * activity to start from and finish; every other callback does nothing.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Same check as the keys listener, but it runs from the child-removed callback of the status node.
 */
public class ChildValueListener implements  ChildEventListener{
    public final OrderConfirmationFragment fragment;

    public ChildValueListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        Log.e("Key", dataSnapshot.getKey());
        // In a removal callback the snapshot is the removed child, so its key is the id of the
        // entry that disappeared; other users' removals are only logged.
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
    public void onCancelled(DatabaseError error) {

    }
}
