/*
 * Reads name, email and password from the register screen, trims them and stores them back on the
 * activity, where RegisterResultListener reads the name and email later. Only when all three are
 * non-empty does it start email-and-password account creation.
 */
package app.login.actions;

import android.view.View;
import android.widget.Toast;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.RegisterActivity;

/**
 * Used To List To Registration Process
 */
public class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.nameText = activity.nameEdit.getText().toString().trim();
        activity.emailText = activity.emailEdit.getText().toString().trim();
        activity.passwordText = activity.passwordEdit.getText().toString().trim();

        if (!activity.nameText.isEmpty() && !activity.emailText.isEmpty() && !activity.passwordText.isEmpty())
        {
            // Passing the activity first scopes the listener to it, so the callback is removed if
            // the activity stops before the task completes.
            activity.auth.createUserWithEmailAndPassword(activity.emailText, activity.passwordText).addOnCompleteListener(activity, new RegisterResultListener(this));
        }
        else
        {
            // when any of field look empty
            Toast.makeText(activity,"Oops!!! Looks like you are missing something.",Toast.LENGTH_SHORT).show();
        }
    }
}
