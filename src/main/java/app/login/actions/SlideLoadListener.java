package app.login.actions;

import app.order.adapter.BannerImageAdapter;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.StartUpActivity;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Fills the start-up banner slider from the image URLs held under a database node.
 */
public class SlideLoadListener implements m {
    public final StartUpActivity startUpActivity;

    public SlideLoadListener(StartUpActivity startUpActivity) {
        this.startUpActivity=startUpActivity;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        for(b_2 imageSnapshot : dataSnapshot.a())
        {

           String url = imageSnapshot.c().toString();

            // URLs append to the activity's list, so a second delivery adds duplicates rather than
            // replacing them.
            startUpActivity.imageUrls.add(url);
            // The adapter is rebuilt per image, so the slider ends with every URL read so far.
            StartUpActivity.getBannerSlider(startUpActivity).setAdapter(new BannerImageAdapter(startUpActivity.imageUrls));
            StartUpActivity.getBannerSlider(startUpActivity).setInterval(5000);
            StartUpActivity.getBannerSlider(startUpActivity).setLoopSlides(true);
        }

    }

    @Override
    public void a(c_2 databaseError) {

    }
}
