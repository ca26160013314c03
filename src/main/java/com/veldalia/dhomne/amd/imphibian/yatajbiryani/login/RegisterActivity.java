package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Patterns;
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
import app.login.actions.RegisterClickListener;

import dmax.dialog.SpotsDialog;

import java.util.regex.Pattern;

/*
    Class for the that handles and organizes the registration or signup of the user
    while storing all the entered values and setting up the user account.
 */

public class RegisterActivity extends AppCompatActivity {
    /**
     * The values entered in the fields are copied into these text fields for the register listener
     * to use.
     */
    public FirebaseAuth auth;
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText passwordEdit;
    public String emailText;
    public String nameText;
    public String passwordText;
    public Button registerButton;
    public AlertDialog progressDialog;
    public DatabaseReference flowHandle;

    /*
        When the back press is detected on screen, from here the transition is called
        which animates the current activity layout.
     */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_enter,R.anim.fade_exit);
    }

    public static AlertDialog getProgressDialog(RegisterActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changing the parameters of the status bar to black.

        setContentView(R.layout.activity_register);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        /* Initialising the instances of the fields of the registration window, the button
             and editors. Then the device accounts are matched against the email pattern to prefill the email.
        */

        auth = FirebaseAuth.getInstance();
        registerButton = findViewById(R.id.register_doneButton);
        nameEdit = findViewById(R.id.register_NameEdittext);
        emailEdit = findViewById(R.id.register_emailEdittext);
        passwordEdit = findViewById(R.id.register_passwordEdittext);

        Pattern gmailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(this).getAccounts();
        String possibleEmail = null;
        // When several accounts match the email pattern, the last one wins; if none matches, the
        // email field is set to null, which leaves it empty.
        for (Account account : accounts) {
            if (gmailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
            }
        }
        emailEdit.setText(possibleEmail);


        //Adding the spotsdialog in the progress dialog for loading

        flowHandle = FirebaseDatabase.getInstance().getReference(DatabaseNodes.userInformationNode);
        progressDialog = new SpotsDialog(this);

        // Calling apposite listener class for performing actions before the registration is done.
        registerButton.setOnClickListener(new RegisterClickListener(this));

    }


}
