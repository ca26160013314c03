/*
 * When run, performs the splash logo's click through callOnClick, so the logo's click listener
 * fires as if the user had tapped it.
 */
package app.login.actions;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SplashScreeen_Activity;

public class SplashAutoClickRunnable implements Runnable {

    public final SplashScreeen_Activity activity;

    public SplashAutoClickRunnable(SplashScreeen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.logoImage.callOnClick();
    }
}
