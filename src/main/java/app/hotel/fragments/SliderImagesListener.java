package app.hotel.fragments;

import app.order.adapter.BannerImageAdapter;

/**
 * Loads every child value of the images node into the slider as an image URL.
 */
public class SliderImagesListener implements  d.f.c.c.m{

    public final OrderConfirmationFragment fragment;

    public SliderImagesListener(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.f.c.c.b_2 dataSnapshot) {
        // The list starts again from the images read, so repeated deliveries do not repeat them.
        fragment.images.clear();
        for (d.f.c.c.b_2 children : dataSnapshot.a()) {
            String url = children.c().toString();
            fragment.images.add(url);
            // The adapter is rebuilt for each child, so the slider is set up again as each URL is
            // added.
            OrderConfirmationFragment.getImageSlider(fragment).setAdapter(new BannerImageAdapter(fragment.images));
            OrderConfirmationFragment.getImageSlider(fragment).setInterval(5000);
            OrderConfirmationFragment.getImageSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void a(d.f.c.c.c_2 error) {

    }
}
