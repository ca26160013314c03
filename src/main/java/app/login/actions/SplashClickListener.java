/*
 * Hands the clicked view to the splash activity's presentActivity. If this listener is on the
 * logo, SplashAutoClickRunnable's callOnClick reaches it too.
 */
package app.login.actions;

import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SplashScreeen_Activity;

/**
 * Forwards clicks to the splash activity
 */

public class SplashClickListener implements View.OnClickListener {

    public final SplashScreeen_Activity activity;

    public SplashClickListener(SplashScreeen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presentActivity(v);
    }
}
