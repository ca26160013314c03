package app.hotel.ui;

import d.a.a.a.a_2;
import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Fills the profile text views from the user's record once the database answers.
 */
public class ProfileDataListener implements m
{

    public final ProfileFragment fragment;

    public ProfileDataListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2 dataSnapshot)
    {
        String name = a_2.a(dataSnapshot, "name");
        String number = a_2.a(dataSnapshot, "phone_number");
        String email = a_2.a(dataSnapshot, "email");

        fragment.nameText.setText(name);
        fragment.phoneText.setText(number);
        fragment.emailText.setText(email);
    }

    /**
     * Read errors are ignored, so the profile fields simply stay blank.
     */
    @Override
    public void a(c_2 error) {

    }
}
