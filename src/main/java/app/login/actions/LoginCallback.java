/*
 * Receives phone-verification events for the login activity and drives its progress and OTP
 * dialogs. Each event first dismisses the progress dialog. A sent code stores the verification id,
 * an automatic verification fills in and submits the detected code, and a failure closes the OTP
 * dialog and shows the message.
 */
package app.login.actions;

import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

public class LoginCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks
{
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    // stores the verification id and shows the otp dialog
    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken)
    {
        LoginActivity.getProgressDialog(activity).dismiss();
        LoginActivity.showOtpDialog(activity);
        LoginActivity.setVerificationId(activity, verificationId);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneCredential)
    {

        String code = phoneCredential.getSmsCode();
        LoginActivity.getProgressDialog(activity).dismiss();
        // The OTP dialog opens even when no code was detected, so the user can type one. When a
        // code is present it is submitted and the dialog is cancelled at once.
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
    public void onVerificationFailed(FirebaseException exception)
    {
        LoginActivity.getProgressDialog(activity).dismiss();
        activity.otpDialog.dismiss();
        Toast.makeText(activity,exception.getMessage(),Toast.LENGTH_LONG).show();
    }
}
