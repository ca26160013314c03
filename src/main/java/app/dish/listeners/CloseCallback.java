package app.dish.listeners;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

import l.a.d_2;

/**
 * Callback that closes the home activity
 */
public class CloseCallback implements d_2 {
    public final HomeActivity activity;

    public CloseCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Ends only this activity.
        activity.finish();
    }
}
