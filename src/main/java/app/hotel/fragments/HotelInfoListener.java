package app.hotel.fragments;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Shows the hotel's image, name and address on the order screen.
 */
public class HotelInfoListener implements m {
    public final OrderActvity_1 activity;

    public HotelInfoListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void a(b_2 dataSnapshot) {

        String imageUrl = dataSnapshot.a("hotel_image").c().toString();
        String hotelName = dataSnapshot.a("name").c().toString();
        String hotelAddress = dataSnapshot.a("address").c().toString();

        // Styles the image hierarchy in the app's primary colours before the image loads.
        ProgressBarDrawable hierarchy=new ProgressBarDrawable();
        hierarchy.setColor(activity.getResources().getColor(R.color.colorPrimary));
        hierarchy.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        hierarchy.setBarWidth(1);

        // The style is applied before the URI is set so the first load uses it.
        activity.hotelImageView.getHierarchy().setProgressBarImage(hierarchy);
        activity.hotelImageView.setImageURI(imageUrl);
        activity.hotelNameTextView.setText(hotelName);
        activity.hotelAddressTextView.setText(hotelAddress);
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
