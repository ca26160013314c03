package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Fills the delivery fragment's slider from the image URLs under "images".
 */
public class DeliveryImagesListener implements m{
    public final DeliveryFragment fragment;

    public DeliveryImagesListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        fragment.imageUrls.clear();
        for(b_2 imageSnapshot : dataSnapshot.a())
        {

            String url = imageSnapshot.c().toString();

            fragment.imageUrls.add(url);
            // The adapter is replaced after every URL, so the slider always shows all URLs read so
            // far.
            DeliveryFragment.getImageSlider(fragment).setAdapter(new BannerImageAdapter(fragment.imageUrls));
            DeliveryFragment.getImageSlider(fragment).setInterval(5000);
            DeliveryFragment.getImageSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
