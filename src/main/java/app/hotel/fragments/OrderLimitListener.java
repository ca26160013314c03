package app.hotel.fragments;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * First check after the order click: a user who already has an entry here is stopped.
 */
public class OrderLimitListener implements m {

    public final OrderClickListener parent;
    public OrderLimitListener(OrderClickListener parent){
        this.parent=parent;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        if (!dataSnapshot.b(FirebaseAuth.getInstance().a().p())) {
            // Checks run in order, each starting the next only when the user's id is absent.
            parent.activity.valetsReference.a(new PendingOrderListener(this));
        } else {
            Toast.makeText(parent.activity, "One order is already is in progress.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
