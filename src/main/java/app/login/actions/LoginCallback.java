package app.login.actions;

import android.widget.Toast;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

import d.f.c.a.t;
import d.f.c.a.u;
import d.f.c.c_2;

/**
 * Handles phone verification events: code sent, auto-verified, or failed.
 */
public class LoginCallback extends u.b_2
{
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    // stores the verification id and shows the otp dialog
    @Override
    public void a(String verificationId, u.a_2 forceResendingToken)
    {
        LoginActivity.getProgressDialog(activity).dismiss();
        LoginActivity.showOtpDialog(activity);
        // The stored verification id is needed later to turn the typed code into a credential.
        LoginActivity.setVerificationId(activity, verificationId);
    }

    @Override
    public void a(t phoneCredential)
    {

        String code = phoneCredential.b_4;
        LoginActivity.getProgressDialog(activity).dismiss();
        // When a code is auto-detected, it fills the field, signs in, and closes the dialog
        // without user input.
        LoginActivity.showOtpDialog(activity);
        // if phone + code auto detected
        if (code != null)
        {
            activity.otpEdit.setText(code);
            LoginActivity.signInWithOtp(activity, code);
            activity.otpDialog.cancel();
        }
    }

    @Override
    public void a(c_2 exception)
    {
        LoginActivity.getProgressDialog(activity).dismiss();
        activity.otpDialog.dismiss();
        Toast.makeText(activity,exception.getMessage(),Toast.LENGTH_LONG).show();
    }
}
