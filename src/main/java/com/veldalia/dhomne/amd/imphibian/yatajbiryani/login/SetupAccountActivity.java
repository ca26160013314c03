package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;

import app.firebase.nodes.DatabaseNodes;
import app.login.actions.SetupAccountClickListener;

/*
    Class to set up the account details of the user in the database.
    This is a continuation part of the registration.
 */
public class SetupAccountActivity extends AppCompatActivity {
    /**
     * The text fields hold the entered values that the done listener writes under the users node.
     */
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public Button doneButton;
    public String nameText;
    public String emailText;
    public String addressText;
    public String phoneText;
    public DatabaseReference flowHandle = FirebaseDatabase.getInstance().getReference(DatabaseNodes.userInformationNode);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changing the parameters and status bar of the window to change the background color.

        setContentView(R.layout.activity_setup_account);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        // Setting the layout a second time creates new views, and every lookup below uses them.
        setContentView(R.layout.activity_setup_account);
        nameEdit = findViewById(R.id.setupaccount_NameEdittext);
        emailEdit = findViewById(R.id.setupaccount_emailEdittext);
        addressEdit = findViewById(R.id.setupaccount_addressEdittext);
        phoneEdit = findViewById(R.id.setupaccount_phoneNumberEdittext);
        doneButton = findViewById(R.id.setupaccount_doneButton);


        // Setting up the phone number of the signed-in user.

        phoneEdit.setText(FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());

        // The actions needed to be performed before moving to the main interface of the application.
        doneButton.setOnClickListener(new SetupAccountClickListener(this));

    }


}
