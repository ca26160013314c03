/*
 * Rebuilds the delivery screen's banner from the images node. Each child value becomes a URL in
 * the fragment's list, and the slider gets a new adapter over that list.
 */
package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class DeliveryImagesListener implements ValueEventListener{
    public final DeliveryFragment fragment;

    public DeliveryImagesListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        fragment.imageUrls.clear();
        for(DataSnapshot imageSnapshot : dataSnapshot.getChildren())
        {

            String url = imageSnapshot.getValue().toString();

            fragment.imageUrls.add(url);
            // The adapter is replaced after each URL is added, so the slider ends up holding all
            // of them; with no children, setAdapter is never called.
            DeliveryFragment.getImageSlider(fragment).setAdapter(new BannerImageAdapter(fragment.imageUrls));
            DeliveryFragment.getImageSlider(fragment).setInterval(5000);
            DeliveryFragment.getImageSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
