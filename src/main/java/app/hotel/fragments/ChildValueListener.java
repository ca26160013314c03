package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Same check as the keys listener, but it runs from the b(snapshot) callback of the status node.
 */
public class ChildValueListener implements  d.f.c.c.a_2{
    public final OrderConfirmationFragment fragment;

    public ChildValueListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.f.c.c.b_2 dataSnapshot, String s) {

    }

    @Override
    public void b(d.f.c.c.b_2 dataSnapshot, String s) {

    }

    @Override
    public void c(d.f.c.c.b_2 dataSnapshot, String s) {

    }

    @Override
    public void b(d.f.c.c.b_2 dataSnapshot) {
        Log.e("Key", dataSnapshot.b());
        // Only a child keyed by the current user id leaves the screen; any other key is logged.
        if (dataSnapshot.b().equals(FirebaseAuth.getInstance().a().p()))
        {
            Intent intent=new Intent(fragment.getActivity(), HomeActivity.class);
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        }
        else
            Log.e("COndirion falsed",dataSnapshot.toString());

    }

    @Override
    public void a(d.f.c.c.c_2 error) {

    }
}
