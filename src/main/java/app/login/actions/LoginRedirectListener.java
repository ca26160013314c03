/*
 * Reads the whole user-information snapshot once after sign-in to route the user. Without a child
 * keyed by the current user's id it opens account setup; otherwise it opens the home screen.
 * Either way the login activity is finished.
 */
package app.login.actions;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SetupAccountActivity;
import com.google.firebase.auth.FirebaseAuth;

public class LoginRedirectListener implements ValueEventListener
{
    public final LoginResultListener loginListener;

    public LoginRedirectListener(LoginResultListener loginListener)
    {
        this.loginListener = loginListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        Intent loginIntent;
        // Example: if the snapshot holds children for ids A and B and the current id is C, the
        // setup screen opens.
        if (!dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid()))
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
    public void onCancelled(DatabaseError error) {

    }
}
