package app.hotel.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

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
        RequestCreator creator = Picasso.get().load(url);
        creator.placeholder(this.context.getDrawable(R.drawable.load_image));
        // Every load path marks the request not to fade in, before it is started.
        creator.noFade();
        // The target view is given with no callback, so load errors are not reported here.
        creator.into(imageView, null);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // The given placeholder and error drawables are ignored
        RequestCreator creator = Picasso.get().load(url);
        creator.placeholder(this.context.getDrawable(R.drawable.load_image));
        creator.noFade();
        creator.into(imageView, null);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Load a drawable resource into the slider
        RequestCreator creator = Picasso.get().load(resource);
        creator.placeholder(this.context.getDrawable(R.drawable.load_image));
        creator.noFade();
        creator.into(imageView, null);
    }
}
