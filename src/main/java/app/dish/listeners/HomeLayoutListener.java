package app.dish.listeners;

import android.view.ViewTreeObserver;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

/**
 * Listens for the load of view on the home activity
 */
public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public HomeLayoutListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // start the reveal animation at the stored coordinates
        activity.startRevealAnimation(activity.revealX,activity.revealY);

        // get rid of the observer
        activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
