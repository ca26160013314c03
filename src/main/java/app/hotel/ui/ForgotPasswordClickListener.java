/*
 * Opens the forgot-password screen when the profile's button is tapped, using the fragment both to
 * get the activity context for the intent and to start it.
 */
package app.hotel.ui;

import android.content.Intent;
import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.ForgotPasswordActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public ForgotPasswordClickListener(ProfileFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent signupDiag = new Intent(fragment.getActivity(),ForgotPasswordActivity.class);
        // Flags are set to zero, so the screen opens with default launch behaviour.
        signupDiag.setFlags(0);
        fragment.startActivity(signupDiag);
    }
}
