package app.hotel.fragments;

import android.content.Intent;
import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sends the user home once a child whose key equals the current user id turns up under the keys
 * node.
 */
public class ChildAddedListener implements  d.f.c.c.a_2{
    public final OrderConfirmationFragment fragment;

    public ChildAddedListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.f.c.c.b_2 dataSnapshot, String s) {

    }

    @Override
    public void b(d.f.c.c.b_2 dataSnapshot, String s) {
        Log.e("Key", dataSnapshot.b());
        // A snapshot with any other key is only logged, and the screen stays open.
        if (dataSnapshot.b().equals(FirebaseAuth.getInstance().a().p()))
        {
            Intent intent=new Intent(fragment.getActivity(), HomeActivity.class);
            // The activity is finished after the start call so the confirmation screen is not left
            // on the back stack.
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        }
        else
            Log.e("COndirion falsed",dataSnapshot.toString());
    }

    @Override
    public void c(d.f.c.c.b_2 dataSnapshot, String s) {

    }

    @Override
    public void b(d.f.c.c.b_2 dataSnapshot) {

    }

    @Override
    public void a(d.f.c.c.c_2 error) {

    }
}
