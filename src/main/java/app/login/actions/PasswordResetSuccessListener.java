package app.login.actions;

import android.app.ProgressDialog;
import android.widget.Toast;

import d.f.b.a.n.b_2;
import d.f.b.a.n.f_2;

public class PasswordResetSuccessListener implements b_2<Void> {

    public final ForgotPasswordButtonListener activity;
    public final ProgressDialog dialog;

    public PasswordResetSuccessListener(ForgotPasswordButtonListener activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Always dismisses the dialog, then on success clears the email field so the same request is
     * not sent again.
     */
    @Override
    public void a(f_2<Void> task) {

        if (task.d())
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
