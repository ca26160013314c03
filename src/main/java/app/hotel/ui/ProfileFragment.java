/*
 * Displays the signed-in user's profile with forgot-password and logout buttons. onCreateView
 * inflates the layout and stores the auth instance and view references in public fields. It then
 * attaches a live value listener on the user's entry and the two click listeners. Those helper
 * classes read the fields back through this fragment, so the fields must be set before the
 * listeners are attached.
 */
package app.hotel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.firebase.nodes.DatabaseNodes;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;

public class ProfileFragment extends Fragment
{
    public View rootView;

    public TextView nameText;
    public TextView phoneText;
    public TextView emailText;

    public Button forgotPasswordButton;
    public Button logoutButton;

    /**
     * Built when the fragment is constructed and points at the user-information node; onCreateView
     * narrows it to the current user's id.
     */
    public DatabaseReference profileQuery = FirebaseDatabase.getInstance().getReference(DatabaseNodes.userInformationNode);

    public FirebaseAuth auth;

    /**
     * Static accessor used by LogoutClickListener; it returns null until onCreateView has run.
     */
    public static FirebaseAuth getAuth(ProfileFragment fragment)
    {
        return fragment.auth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile,container,false);

        auth = FirebaseAuth.getInstance();

        // information references
        nameText = rootView.findViewById(R.id.profile_userNameTextview);
        phoneText = rootView.findViewById(R.id.profile_userNumberTextview);
        emailText = rootView.findViewById(R.id.profile_userEmailTextview);

        // buttons like logout forgot password
        forgotPasswordButton = rootView.findViewById(R.id.profile_forgotPasswordBUtton);
        logoutButton = rootView.findViewById(R.id.profile_forgotlogoutBUtton);


        // profile info ask from database
        profileQuery.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).addValueEventListener(new ProfileDataListener(this));

        // click listeners
        forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));

        return rootView;
    }

}
