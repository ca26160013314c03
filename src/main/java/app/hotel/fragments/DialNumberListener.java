/*
 * Reads the number child of the hotel entry chosen by CallRestaurantClickListener and opens the
 * phone dialer with it as a tel: URI.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class DialNumberListener implements ValueEventListener {
    public final CallRestaurantClickListener owner;

    public DialNumberListener(CallRestaurantClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String number = dataSnapshot.child("number").getValue().toString();
        Uri num = Uri.parse("tel:"+number);
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, num);
        owner.fragment.startActivity(callIntent);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
