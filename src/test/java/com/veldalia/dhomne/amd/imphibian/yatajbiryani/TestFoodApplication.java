package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The app as Robolectric runs it (it takes this class by its name in place of FoodApplication).
 * Robolectric does not install the manifest's content providers, so this installs Picasso's, which
 * gives Picasso its context as it would on a device.
 */
public class TestFoodApplication extends FoodApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so anything FoodApplication.onCreate does with Picasso
        // happens before this provider exists.
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
    }
}
