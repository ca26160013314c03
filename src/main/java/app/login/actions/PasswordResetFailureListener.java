/*
 * Runs when the reset-email task fails. It dismisses the shared progress dialog and shows a toast
 * on the application context. Its activity field is the button listener, so activity.activity
 * reaches the screen.
 */
package app.login.actions;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public class PasswordResetFailureListener implements OnFailureListener {

    public final ForgotPasswordButtonListener activity;
    public final ProgressDialog dialog;

    public PasswordResetFailureListener(ForgotPasswordButtonListener activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Exception e) {

        dialog.dismiss();
        Toast.makeText(activity.activity.getApplicationContext(), "Looks like user does'nt exist.", Toast.LENGTH_SHORT).show();
    }
}
