/*
 * Rebuilds the preparation screen's banner from the images node. Each child value becomes a URL in
 * the fragment's list, and the slider gets a new adapter over that list.
 */
package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class PreparationImagesListener implements ValueEventListener {
    public final FoodPreparationFragment owner;

    public PreparationImagesListener(FoodPreparationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        owner.imageUrls.clear();
        for(DataSnapshot imageSnapshot : dataSnapshot.getChildren())
        {

            String url = imageSnapshot.getValue().toString();

            owner.imageUrls.add(url);
            // The adapter is replaced after each URL is added, so the slider ends up holding all
            // of them; with no children, setAdapter is never called.
            FoodPreparationFragment.getImageSlider(owner).setAdapter(new BannerImageAdapter(owner.imageUrls));
            FoodPreparationFragment.getImageSlider(owner).setInterval(5000);
            FoodPreparationFragment.getImageSlider(owner).setLoopSlides(true);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
