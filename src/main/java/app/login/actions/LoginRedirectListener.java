package app.login.actions;

import android.content.Intent;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SetupAccountActivity;
import com.google.firebase.auth.FirebaseAuth;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * After sign-in, users with no record go to account setup, and the rest go home.
 */
public class LoginRedirectListener implements m
{
    public final LoginResultListener loginListener;

    public LoginRedirectListener(LoginResultListener loginListener)
    {
        this.loginListener = loginListener;
    }

    @Override
    public void a(b_2 dataSnapshot) {

        Intent loginIntent;
        // Checks whether the users node has a child for the current user's id.
        if (!dataSnapshot.b(FirebaseAuth.getInstance().a().p()))
        {
            loginIntent = new Intent(loginListener.activity, SetupAccountActivity.class);
        }
        else
        {
            loginIntent = new Intent(loginListener.activity, HomeActivity.class);
        }

        loginListener.activity.startActivity(loginIntent);
        loginListener.activity.finish();
    }

    @Override
    public void a(c_2 error) {

    }
}
