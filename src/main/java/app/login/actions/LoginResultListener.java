package app.login.actions;

import android.widget.Toast;

import app.firebase.nodes.DatabaseNodes;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

/**
 * On successful sign-in, reads the users node once to pick where to go next; on failure, says why.
 */
public class LoginResultListener implements OnCompleteListener<AuthResult>
{
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task)
    {
        if (task.isSuccessful())
        {
            LoginActivity.getProgressDialog(activity).dismiss();
            FirebaseDatabase.getInstance().getReference(DatabaseNodes.userInformationNode).addListenerForSingleValueEvent(new LoginRedirectListener(this));
        }
        else
        {
            // On failure, such as a wrong code, the progress dialog closes and the reason is shown.
            LoginActivity.getProgressDialog(activity).dismiss();
            boolean isCredentialError = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
