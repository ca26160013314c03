/*
 * Signs the user out, opens the start-up screen, then finishes the hosting activity so it does not
 * stay behind in the back stack.
 */
package app.hotel.ui;

import android.content.Intent;
import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.StartUpActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // auth is assigned in ProfileFragment.onCreateView, so this relies on the view having been
        // created first.
        ProfileFragment.getAuth(fragment).signOut();
        Intent loginDiag = new Intent(fragment.getActivity(),StartUpActivity.class);
        loginDiag.setFlags(0);
        fragment.startActivity(loginDiag);
        fragment.getActivity().finish();
    }
}
