package app.hotel.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import d.h.a.E;
import d.h.a.K;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads slider images from a URL or a resource, always showing load_image while loading.
 */
public class SliderImageLoader implements ImageLoadingService {

    /**
     * getDrawable on a Context needs API level 21 or later.
     */
    public Context context;

    public SliderImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // Load the image with the loading drawable as placeholder
        K creator = E.a().a(url);
        creator.a(this.context.getDrawable(R.drawable.load_image));
        // Setting e marks the request, on every load path, before it is started.
        creator.e=true;
        // The target view is given with no callback, so load errors are not reported here.
        creator.a(imageView, null);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // The given placeholder and error drawables are ignored
        K creator = E.a().a(url);
        creator.a(this.context.getDrawable(R.drawable.load_image));
        creator.e=true;
        creator.a(imageView, null);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Load a drawable resource into the slider
        K creator = E.a().a(resource);
        creator.a(this.context.getDrawable(R.drawable.load_image));
        creator.e = true;
        creator.a(imageView, null);
    }
}
