package app.hotel.ui;

import app.order.adapter.BannerImageAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Fills the banner slider from the images node.
 */
public class BannerSliderListener implements ValueEventListener {
    public final HotelsAvailableFragment fragment;

    public BannerSliderListener(HotelsAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot data1) {

        // The list starts again from the images read, so a second callback does not repeat them.
        // The adapter, 5000 ms interval and looping are reset on each pass.
        fragment.sliderImages.clear();
        for (DataSnapshot data : data1.getChildren()) {
            String image = data.getValue().toString();

            fragment.sliderImages.add(image);
            HotelsAvailableFragment.getSlider(fragment).setAdapter(new BannerImageAdapter(fragment.sliderImages));
            HotelsAvailableFragment.getSlider(fragment).setInterval(5000);
            HotelsAvailableFragment.getSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
