// Stands in for the banner slider's image loading service: loads a slide's image into its view.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);

    void loadImage(int resource, ImageView imageView);
}
