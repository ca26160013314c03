/*
 * Feeds a banner slider from a list of image URLs: the slide count is the list size, and each
 * slide loads the URL at its position.
 */
package app.order.adapter;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class BannerImageAdapter extends SliderAdapter {

    public List<String> imageUrls = new ArrayList<>();
    public BannerImageAdapter(List<String> imageUrls) {
        // The list is stored as given, not copied.
        this.imageUrls = imageUrls;
    }



    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(imageUrls.get(position));
    }

}
