/*
 * Handles completion of the reset-email task for the forgot-password screen. In both cases it
 * dismisses the progress dialog and shows a toast on the application context, reaching the screen
 * through activity.activity. On success it also empties passwordEdit, the field the address was
 * read from.
 */
package app.login.actions;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class PasswordResetSuccessListener implements OnCompleteListener<Void> {

    public final ForgotPasswordButtonListener activity;
    public final ProgressDialog dialog;

    public PasswordResetSuccessListener(ForgotPasswordButtonListener activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Task<Void> task) {

        if (task.isSuccessful())
        {
            dialog.dismiss();
            Toast.makeText(activity.activity.getApplicationContext(), "Reset password instructions has sent to your email", Toast.LENGTH_SHORT).show();
            activity.activity.passwordEdit.setText("");
        }
        else
        {
            dialog.dismiss();

            Toast.makeText(activity.activity.getApplicationContext(), "Email don't exist", Toast.LENGTH_SHORT).show();
        }
    }
}
