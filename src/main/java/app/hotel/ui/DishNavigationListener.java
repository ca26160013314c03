/*
 * Turns one hotel's database record into a launch of DishActivity. HotelItemClickListener attaches
 * it to the tapped hotel's node. Each callback reads the record's fields and stores the status on
 * the hotels fragment, where it stays as shared state. It then starts the dish screen with the
 * key, the name and that status as extras.
 */
package app.hotel.ui;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.DishActivity;

/**
 * It is attached with addValueEventListener, so each later change to the hotel record runs this
 * callback again.
 */
public class DishNavigationListener implements ValueEventListener {
    public final String hotelKey;
    public final HotelItemClickListener parent;

    public DishNavigationListener(HotelItemClickListener itemClickListener, String hotelKey) {
        this.parent = itemClickListener;
        this.hotelKey = hotelKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each of these children must be present: getValue() on a missing child gives null, and
        // toString() then throws before any extra is set.
        String name = snapshot.child("name").getValue().toString();
        String address = snapshot.child("address").getValue().toString();
        String image = snapshot.child("hotel_image").getValue().toString();
        String location = snapshot.child("location").getValue().toString();
        String number = snapshot.child("number").getValue().toString();
        String priceperhead = snapshot.child("personinrs").getValue().toString();
        String speciality = snapshot.child("speciality").getValue().toString();
        String time = snapshot.child("time").getValue().toString();

        // Without a status child, the empty string is sent, as before any hotel was opened.
        if (snapshot.hasChild("status")) {
            // The status is written onto the HotelsAvailableFragment rather than kept here, so it
            // survives this callback and is read back for the extra below.
            parent.adapter.fragment.hotelStatus = snapshot.child("status").getValue().toString();
        } else {
            parent.adapter.fragment.hotelStatus = "";
        }

        Intent intent = new Intent(parent.adapter.fragment.getActivity(),
                DishActivity.class);

        // hotelKey comes from the holder's current adapter position, as does the record read here.
        intent.putExtra("hotelkey", hotelKey);
        intent.putExtra("hotelname", name);
        intent.putExtra("hotelstatus",parent.adapter.fragment.hotelStatus);

        parent.adapter.fragment.startActivity(intent);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
