/*
 * Starts phone-number verification from the login screen. The trimmed text of the activity's
 * emailEdit field is passed as the number, and a progress dialog stays up until a callback
 * dismisses it.
 */
package app.login.actions;

import android.view.View;
import android.widget.Toast;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

public class LoginButtonListener implements View.OnClickListener
{
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        String contactNumber = activity.emailEdit.getText().toString().trim();

        if (!contactNumber.isEmpty())
        {
            LoginActivity.getProgressDialog(activity).show();
            // Made non-cancelable so the user cannot close the dialog while verification is
            // running.
            LoginActivity.getProgressDialog(activity).setCancelable(false);
            LoginActivity.startPhoneVerification(activity, contactNumber);
        }
        else
        {
            Toast.makeText(activity,"Oops!! Looks like you are missing something.",Toast.LENGTH_SHORT).show();
        }
    }
}
