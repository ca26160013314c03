// Stands in for the banner slider's slide holder: an ImageView filled through Slider.imageLoadingService.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String url) {
        Slider.imageLoadingService.loadImage(url, imageView);
    }
}
