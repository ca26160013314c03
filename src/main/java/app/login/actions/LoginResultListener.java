package app.login.actions;

import app.firebase.nodes.DatabaseNodes;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;

import d.f.b.a.n.b_2;
import d.f.b.a.n.f_2;
import d.f.c.a.d_2;
import d.f.c.a.j_2;
import d.f.c.c.g_2;

/**
 * On successful sign-in, reads the users node once to pick where to go next.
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
            g_2.a().a(DatabaseNodes.userInformationNode).b(new LoginRedirectListener(this));
        }
        else
        {
            // On failure, the result is computed but nothing is shown and the progress dialog
            // stays open.
            boolean isCredentialError = task.a() instanceof j_2;
        }
    }
}
