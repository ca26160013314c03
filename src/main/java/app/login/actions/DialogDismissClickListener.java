/*
 * Closes the login activity's OTP dialog when clicked, so the activity's dialog field must already
 * be set.
 */
package app.login.actions;

import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public DialogDismissClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.otpDialog.dismiss();

    }
}
