package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts Fresco, which the image views of the hotel, dish and order screens load through.
 */
public class FoodApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity, so drawee views find Fresco ready when they inflate.
        Fresco.initialize(this, null, null, false);
    }
}
