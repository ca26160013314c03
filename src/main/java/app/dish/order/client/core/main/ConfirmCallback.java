package app.dish.order.client.core.main;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

import l.a.DialogCallback;

/**
 * Ok of the connectivity dialog: the user has read the warning and stays on the home screen.
 */
public class ConfirmCallback implements DialogCallback {
    public final HomeActivity activity;

    public ConfirmCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty, so ok just leaves the user on the home screen.
     */
    @Override
    public void onClick() {
    }
}
