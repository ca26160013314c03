package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.a_2;
import d.f.c.c.b_2;
import d.f.c.c.c_2;

/**
 * Watches the active orders node while an order is out for delivery.
 */
public class DeliveryOrderStatusListener implements a_2 {
    public final DeliveryFragment fragment;

    public DeliveryOrderStatusListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }


    @Override
    public void a(b_2 dataSnapshot, String s) {

    }

    @Override
    public void b(b_2 dataSnapshot, String s) {

    }

    /**
     * A removed child whose key equals the signed-in user's id means this user's active order has
     * ended, so the app returns home.
     */
    @Override
    public void b(b_2 dataSnapshot) {
        Log.e("Key",dataSnapshot.b());

        if(dataSnapshot.b().equals(FirebaseAuth.getInstance().a().p()))
        {
            Intent intent=new Intent(fragment.getActivity(), HomeActivity.class);
            fragment.startActivity(intent);
            // Finishes the host activity so Back does not reopen the delivery screen.
            fragment.getActivity().finish();
        }
        else
            Log.e("Condirion falsed",dataSnapshot.toString());
    }

    @Override
    public void c(b_2 dataSnapshot, String s) {

    }

    @Override
    public void a(c_2 databaseError) {

    }
}
