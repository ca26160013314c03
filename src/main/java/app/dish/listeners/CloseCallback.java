/*
 * Ends the home activity when the dialog it is attached to is confirmed.
 */
package app.dish.listeners;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

import l.a.DialogCallback;

/**
 * Callback that closes the home activity
 */
public class CloseCallback implements DialogCallback {
    public final HomeActivity activity;

    public CloseCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
