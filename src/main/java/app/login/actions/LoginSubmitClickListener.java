/*
 * Submits the OTP typed into the login activity's otpEdit field, showing the progress dialog
 * before signing in with the trimmed code.
 */
package app.login.actions;

import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

public class LoginSubmitClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        LoginActivity.getProgressDialog(activity).show();
        LoginActivity.signInWithOtp(activity, activity.otpEdit.getText().toString().trim());
    }
}
