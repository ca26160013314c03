package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.a_2;
import d.f.c.c.b_2;
import d.f.c.c.c_2;

/**
 * Watches the active orders node while food is prepared and returns home when this user's order
 * changes.
 */
public class OrderStatusListener implements a_2 {
    public final FoodPreparationFragment owner;

    public OrderStatusListener(FoodPreparationFragment owner) {
        this.owner = owner;
    }

    @Override

    public void a(b_2 dataSnapshot, String s) {

    }

    /**
     * An added child whose key is the signed-in user's id means the order moved past preparation.
     */
    @Override
    public void b(b_2 dataSnapshot, String s) {
        Log.e("Key",dataSnapshot.b());

        if(dataSnapshot.b().equals(FirebaseAuth.getInstance().a().p()))
        {
            Intent intent=new Intent(owner.getActivity(), HomeActivity.class);
            owner.startActivity(intent);
            // Finishing the host activity keeps Back from reopening this screen.
            owner.getActivity().finish();
        }
        else
            Log.e("COndirion falsed",dataSnapshot.toString());

    }

    @Override
    public void c(b_2 dataSnapshot, String s) {

    }

    @Override
    public void a(c_2 databaseError) {

    }

    @Override
    public void b(b_2 dataSnapshot) {

    }
}
