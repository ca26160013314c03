package app.login.actions;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.ForgotPasswordActivity;
import com.google.firebase.auth.FirebaseAuth;

import d.f.b.a.n.f_2;
import d.f.b.a.n.h_2;
import d.f.b.a.n.x;

public class ForgotPasswordButtonListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordButtonListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Spaces are trimmed so input made only of spaces counts as empty.
        String emailAddr = activity.passwordEdit.getText().toString().trim();

        if (!emailAddr.isEmpty()) {

            FirebaseAuth auth = FirebaseAuth.getInstance();
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("verifying..");
            dialog.show();

            // Success and failure are handled by separate listeners, and both dismiss the same
            // dialog.
            f_2<Void> resetTask = auth.b(emailAddr);
            resetTask.a(new PasswordResetSuccessListener(this,dialog));
            ((x) resetTask).a(h_2.a,new PasswordResetFailureListener(this,dialog));
        } else {

            Toast.makeText(activity, "Oops,looks like you are missing something.", Toast.LENGTH_SHORT).show();
        }
    }
}
