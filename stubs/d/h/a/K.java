// Stands in for Picasso's RequestCreator under its short name; hands on to com.squareup.picasso.RequestCreator.
package d.h.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class K {
    final RequestCreator request;
    /** Show the image without fading it in. */
    public boolean e;

    K(RequestCreator request) {
        this.request = request;
    }

    /** Placeholder while loading. */
    public K a(Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    /** Loads into the view. */
    public void a(ImageView target, Callback callback) {
        if (e) {
            request.noFade();
        }
        request.into(target, callback);
    }
}
