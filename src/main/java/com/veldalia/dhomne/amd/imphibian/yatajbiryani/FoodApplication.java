package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.Picasso;

/**
 * Starts Fresco, which the image views of the hotel, dish and order screens load through, and
 * Picasso, which the banner sliders load through.
 */
public class FoodApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this, null, null, false);
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
    }
}
