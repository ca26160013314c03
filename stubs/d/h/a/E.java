// Stands in for Picasso under its short name; hands on to com.squareup.picasso.Picasso.
// Picasso.get() takes its context from PicassoProvider, which the manifest must declare.
package d.h.a;

import com.squareup.picasso.Picasso;

public class E {
    static E instance;
    final Picasso picasso;

    E(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The shared instance. */
    public static synchronized E a() {
        if (instance == null) {
            instance = new E(Picasso.get());
        }
        return instance;
    }

    /** A request for a URL. */
    public K a(String url) {
        return new K(picasso.load(url));
    }

    /** A request for a drawable resource. */
    public K a(int resourceId) {
        return new K(picasso.load(resourceId));
    }
}
