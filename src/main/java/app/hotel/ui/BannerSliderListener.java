package app.hotel.ui;

import app.order.adapter.BannerImageAdapter;

/**
 * Fills the banner slider from the images node.
 */
public class BannerSliderListener implements d.f.c.c.m {
    public final HotelsAvailableFragment fragment;

    public BannerSliderListener(HotelsAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.f.c.c.b_2 data1) {

        // The list starts again from the images read, so a second callback does not repeat them.
        // The adapter, 5000 ms interval and looping are reset on each pass.
        fragment.sliderImages.clear();
        for (d.f.c.c.b_2 data : data1.a()) {
            String image = data.c().toString();

            fragment.sliderImages.add(image);
            HotelsAvailableFragment.getSlider(fragment).setAdapter(new BannerImageAdapter(fragment.sliderImages));
            HotelsAvailableFragment.getSlider(fragment).setInterval(5000);
            HotelsAvailableFragment.getSlider(fragment).setLoopSlides(true);
        }
    }

    @Override
    public void a(d.f.c.c.c_2 databaseError) {
    }
}
