package app.hotel.fragments;

import android.view.View;

import app.firebase.nodes.DatabaseNodes;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Looks up the phone number of the order's hotel and then dials it.
 */
public class CallRestaurantClickListener implements View.OnClickListener {
    public final DeliveryFragment fragment;

    public CallRestaurantClickListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        // Uses the hotel key that the valet listener stored; until it has run there is nothing to dial.
        if (fragment.hotelKey == null) return;
        DatabaseReference phoneNumberRef= FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelListNode);
        DatabaseReference numberRef=phoneNumberRef.child(fragment.hotelKey);
        numberRef.addValueEventListener(new DialNumberListener(this));
    }
}
