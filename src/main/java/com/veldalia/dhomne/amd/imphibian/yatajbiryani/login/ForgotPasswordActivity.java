/*
 * Shows the forgot-password screen and hands the submit button to a ForgotPasswordButtonListener
 * that holds this activity.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;

import app.login.actions.ForgotPasswordButtonListener;

public class ForgotPasswordActivity extends AppCompatActivity {

    public EditText passwordEdit;
    public Button submitButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        FirebaseAuth.getInstance();

        passwordEdit = findViewById(R.id.forgot_passwordEdittext);
        submitButton = findViewById(R.id.forgot_passworddoneButton);

        // The listener receives the activity itself, so it can reach the public passwordEdit
        // field.
        submitButton.setOnClickListener(new ForgotPasswordButtonListener(this));

    }


}
