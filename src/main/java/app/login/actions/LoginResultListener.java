package app.login.actions;

import android.widget.Toast;

import app.firebase.nodes.DatabaseNodes;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

import d.f.b.a.n.b_2;
import d.f.b.a.n.f_2;
import d.f.c.a.d_2;
import d.f.c.a.j_2;

/**
 * On successful sign-in, reads the users node once to pick where to go next; on failure, says why.
 */
public class LoginResultListener implements b_2<d_2>
{
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(f_2<d_2> task)
    {
        if (task.d())
        {
            LoginActivity.getProgressDialog(activity).dismiss();
            FirebaseDatabase.getInstance().getReference(DatabaseNodes.userInformationNode).addListenerForSingleValueEvent(new LoginRedirectListener(this));
        }
        else
        {
            // On failure, such as a wrong code, the progress dialog closes and the reason is shown.
            LoginActivity.getProgressDialog(activity).dismiss();
            boolean isCredentialError = task.a() instanceof j_2;
            Toast.makeText(activity, task.a().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
