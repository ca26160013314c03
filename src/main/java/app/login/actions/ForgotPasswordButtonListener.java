/*
 * Sends a password-reset email to the address typed into the activity's passwordEdit field,
 * showing a progress dialog while the request runs. The dialog is handed to both result listeners,
 * and each dismisses it.
 */
package app.login.actions;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.ForgotPasswordActivity;
import com.google.firebase.auth.FirebaseAuth;

public class ForgotPasswordButtonListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordButtonListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String emailAddr = activity.passwordEdit.getText().toString().trim();

        // If the input is empty after trimming, no request is made and a toast is shown.
        if (!emailAddr.isEmpty()) {

            FirebaseAuth auth = FirebaseAuth.getInstance();
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("verifying..");
            dialog.show();

            Task<Void> resetTask = auth.sendPasswordResetEmail(emailAddr);
            resetTask.addOnCompleteListener(new PasswordResetSuccessListener(this,dialog));
            // The completion listener is added without an executor and the failure listener on the
            // main thread. On a failed task both run, so each shows its own message.
            resetTask.addOnFailureListener(TaskExecutors.MAIN_THREAD,new PasswordResetFailureListener(this,dialog));
        } else {

            Toast.makeText(activity, "Oops,looks like you are missing something.", Toast.LENGTH_SHORT).show();
        }
    }
}
