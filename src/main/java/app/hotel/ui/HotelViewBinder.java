/*
 * Fills one hotel row in the list from that hotel's database snapshot. The adapter pairs this
 * listener with a row holder. Each callback copies the address, name, price per person and
 * speciality into the holder's text views and loads the hotel image through the holder.
 */
package app.hotel.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.HotelsAvailableAdapter;

import app.hotel.viewholder.HotelListViewHolder;

/**
 * Binds one hotel record to a list row. Every field read must exist, because
 * getValue().toString() is called on each value.
 */
public class HotelViewBinder implements ValueEventListener {
    /**
     * The adapter is kept for its fragment, which supplies the activity that image loading needs.
     */
    public final HotelsAvailableAdapter adapter;
    public final HotelListViewHolder holder;
    public HotelViewBinder(HotelsAvailableAdapter adapter, HotelListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Runs again on each change to the record, so the row is refreshed in place.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String name = snapshot.child("name").getValue().toString();
        String address = snapshot.child("address").getValue().toString();
        String image = snapshot.child("hotel_image").getValue().toString();
        String location = snapshot.child("location").getValue().toString();
        String number = snapshot.child("number").getValue().toString();
        String priceperhead = snapshot.child("personinrs").getValue().toString();
        String speciality = snapshot.child("speciality").getValue().toString();
        String time = snapshot.child("time").getValue().toString();

        holder.addressText.setText(address);
        // The image is loaded with the fragment's activity.
        holder.setHotelImage(image, adapter.fragment.getActivity());
        holder.hotelName.setText(name);
        // The suffix is appended to the raw value: a personinrs of 250 shows as "250 per person".
        holder.perPersonText.setText(priceperhead + " per person");
        holder.hotelSpeciality.setText(speciality);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
