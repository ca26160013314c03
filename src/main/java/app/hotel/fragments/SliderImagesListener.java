/*
 * Fills the order confirmation fragment's image list and slider from the children of the snapshot
 * it receives, taking each child's value as an image URL. The fragment owns the list and the
 * slider; this listener only rebuilds them on each delivery.
 */
package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class SliderImagesListener implements  ValueEventListener{

    public final OrderConfirmationFragment fragment;

    public SliderImagesListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        fragment.images.clear();
        for (DataSnapshot children : dataSnapshot.getChildren()) {
            String url = children.getValue().toString();
            fragment.images.add(url);
            // A new adapter is set after each URL, so the slider ends up showing the complete list
            // once the loop finishes. An empty snapshot clears the list but leaves the current
            // adapter in place, and the slides advance every 5000 ms.
            OrderConfirmationFragment.getImageSlider(fragment).setAdapter(new BannerImageAdapter(fragment.images));
            OrderConfirmationFragment.getImageSlider(fragment).setInterval(5000);
            OrderConfirmationFragment.getImageSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
