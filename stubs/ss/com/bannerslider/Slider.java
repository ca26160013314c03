// Stands in for the banner slider: shows its adapter's slides one at a time in an ImageView and moves to
// the next every interval while attached, wrapping to the first when looping.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    /**
     * Assigned directly in this stub, whereas the library sets it through Slider.init.
     */
    public static ImageLoadingService imageLoadingService;

    final ImageSlideViewHolder holder;
    SliderAdapter adapter;
    int position;
    int interval;
    boolean loop;
    final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 0 && (loop || position + 1 < count)) {
                show((position + 1) % count);
            }
            schedule();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single ImageView shows one slide at a time, with no swiping or indicators, unlike the
        // library's scrolling slide list.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder = new ImageSlideViewHolder(image);
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getItemCount() > 0) {
            show(0);
        }
        schedule();
    }

    /** Milliseconds between slides; 0 stops. */
    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void setLoopSlides(boolean loop) {
        this.loop = loop;
    }

    void show(int position) {
        this.position = position;
        adapter.onBindImageSlide(position, holder);
    }

    void schedule() {
        removeCallbacks(next);
        if (interval > 0 && isAttachedToWindow()) {
            postDelayed(next, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
