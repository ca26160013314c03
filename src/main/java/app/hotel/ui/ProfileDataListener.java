/*
 * Copies the name, phone number and email of a user's profile snapshot into the profile fragment's
 * text views each time that data changes.
 */
package app.hotel.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ProfileDataListener implements ValueEventListener
{

    public final ProfileFragment fragment;

    public ProfileDataListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // Each of the three children must hold a value, since toString is called directly on
        // getValue's result.
        String name = dataSnapshot.child("name").getValue().toString();
        String number = dataSnapshot.child("phone_number").getValue().toString();
        String email = dataSnapshot.child("email").getValue().toString();

        fragment.nameText.setText(name);
        fragment.phoneText.setText(number);
        fragment.emailText.setText(email);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
