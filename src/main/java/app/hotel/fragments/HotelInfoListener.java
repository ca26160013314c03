/*
 * Fills the hotel header of OrderActvity_1 from a hotel snapshot, taking the image URL, name and
 * address from its hotel_image, name and address children. While the URL loads, the image view
 * shows a thin progress bar in the theme colours.
 */
package app.hotel.fragments;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

public class HotelInfoListener implements ValueEventListener {
    public final OrderActvity_1 activity;

    public HotelInfoListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        String imageUrl = dataSnapshot.child("hotel_image").getValue().toString();
        String hotelName = dataSnapshot.child("name").getValue().toString();
        String hotelAddress = dataSnapshot.child("address").getValue().toString();

        ProgressBarDrawable hierarchy=new ProgressBarDrawable();
        hierarchy.setColor(activity.getResources().getColor(R.color.colorPrimary));
        hierarchy.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        // A bar width of 1 pixel keeps the loading indicator to a thin line.
        hierarchy.setBarWidth(1);

        // The progress bar is set before the URI, so it is in place when loading starts.
        activity.hotelImageView.getHierarchy().setProgressBarImage(hierarchy);
        activity.hotelImageView.setImageURI(imageUrl);
        activity.hotelNameTextView.setText(hotelName);
        activity.hotelAddressTextView.setText(hotelAddress);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
