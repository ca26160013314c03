package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Fills the preparation fragment's slider from the image URLs under "images".
 */
public class PreparationImagesListener implements m {
    public final FoodPreparationFragment owner;

    public PreparationImagesListener(FoodPreparationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        owner.imageUrls.clear();
        for(b_2 imageSnapshot : dataSnapshot.a())
        {

            String url = imageSnapshot.c().toString();

            owner.imageUrls.add(url);
            // The adapter is rebuilt per URL, so the slider shows every URL read so far.
            FoodPreparationFragment.getImageSlider(owner).setAdapter(new BannerImageAdapter(owner.imageUrls));
            FoodPreparationFragment.getImageSlider(owner).setInterval(5000);
            FoodPreparationFragment.getImageSlider(owner).setLoopSlides(true);
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
