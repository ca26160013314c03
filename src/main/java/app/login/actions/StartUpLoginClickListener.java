/*
 * Starts LoginActivity from the start-up activity on any click of the view it is set on.
 */
package app.login.actions;

import android.content.Intent;
import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.StartUpActivity;

/**
 * Opens the phone login from the start-up screen.
 */
public class StartUpLoginClickListener implements View.OnClickListener {

    public final StartUpActivity activity;

    public StartUpLoginClickListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The start-up activity is not finished here, so it stays below the login screen on the
        // back stack.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
