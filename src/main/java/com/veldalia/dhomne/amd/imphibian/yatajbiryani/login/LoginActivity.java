/*
 * Runs phone-number login with a one-time code. onStart sends a user who is already signed in
 * straight to HomeActivity. Otherwise onCreate sets up the views, requests permissions and
 * attaches LoginButtonListener. verifyPhoneNumber starts Firebase phone verification and reports
 * back through LoginCallback. The verification id must be stored with setVerificationId before
 * signInWithOtp turns the typed code into a credential and signs in, and LoginResultListener
 * receives the result. The static helpers give those listener classes access to this activity's
 * state.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;

import app.login.actions.DialogDismissClickListener;
import app.login.actions.LoginButtonListener;
import app.login.actions.LoginCallback;
import app.login.actions.LoginResultListener;
import app.login.actions.LoginSubmitClickListener;

import dmax.dialog.SpotsDialog;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends AppCompatActivity {

    public FirebaseAuth auth;
    public Button loginButton;
    public EditText emailEdit;
    public String verificationId;
    public Dialog otpDialog;
    public Button okButton;
    public Button cancelButton;
    public EditText otpEdit;
    /**
     * Built when the activity is constructed, so it already exists when verifyPhoneNumber passes
     * it to Firebase.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = new LoginCallback(this);
    public AlertDialog progressDialog;


    @Override
    public void onStart() {
        super.onStart();
        // onStart always runs after onCreate, so auth has been assigned by this point.
        if(auth.getCurrentUser() != null){
            Intent intent = new Intent(LoginActivity.this,HomeActivity.class);
            startActivity(intent);
            // finish removes the login screen from the back stack, so pressing back from Home does
            // not return to it.
            finish();
            overridePendingTransition(R.anim.fade_enter,R.anim.fade_exit);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Window window = this.getWindow();

// let the window draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        setContentView(R.layout.activity_login);

        auth = FirebaseAuth.getInstance();

        emailEdit = findViewById(R.id.login_emailEdittext);
        loginButton = findViewById(R.id.login_doneButton);

        String [] permission = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.INTERNET,Manifest.permission.CALL_PHONE,Manifest.permission.GET_ACCOUNTS,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean grantGiven = false;

        // Created here but left empty. showOtpDialog supplies its layout and views later.
        otpDialog = new Dialog(LoginActivity.this);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The result for request code 290 arrives in onRequestPermissionsResult. Runtime
            // requests exist only from API 23, which is Marshmallow.
            requestPermissions(permission, 290);
        }




        // Each call returns PERMISSION_GRANTED or PERMISSION_DENIED for a single permission.
        int locationDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int locationDenied2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int internetDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int callDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int accountsDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        int cameraDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int storageDenied  = ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only when all seven permissions are granted does grantGiven become true. A single denial
        // leaves it false.
        if(locationDenied == PackageManager.PERMISSION_GRANTED && locationDenied2 == PackageManager.PERMISSION_GRANTED && internetDenied ==PackageManager.PERMISSION_GRANTED && callDenied == PackageManager.PERMISSION_GRANTED && accountsDenied == PackageManager.PERMISSION_GRANTED && cameraDenied ==PackageManager.PERMISSION_GRANTED && storageDenied ==PackageManager.PERMISSION_GRANTED )
        {
            grantGiven = true;
        }


        if(!grantGiven) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permission, 290);
            }
        }


        // Must exist before signInWithOtp runs, because that method shows it without checking for
        // null.
        progressDialog = new SpotsDialog(this);

        loginButton.setOnClickListener(new LoginButtonListener(this));
    }


    public final void verifyPhoneNumber(String number){
        FirebaseAuth phoneAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
        // Adds the India country code to the digits that were typed, so an input of 5550100 is
        // sent as +915550100.
        String phoneNumber = "+91" + number;
        Executor executor = TaskExecutors.MAIN_THREAD;
        Preconditions.checkNotEmpty(phoneNumber);
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(callbacks);
        // Waits up to 60 seconds for the code to be detected automatically, and runs the callbacks
        // on the main thread, where they can touch the views.
        phoneAuth.verifyPhoneNumber(phoneNumber, 60L, TimeUnit.SECONDS, callbacks, null, executor, false);

    }

    public static void showOtpDialog(LoginActivity activity) {
        // Sets the layout again on every call, then looks the views up again, so the fields always
        // point at the dialog's current views.
        activity.otpDialog.setContentView(R.layout.custom_dialog_otpview);
        activity.otpDialog.setCanceledOnTouchOutside(true);
        activity.otpEdit = activity.otpDialog.findViewById(R.id.customdialogoptview_otpEdittext);
        activity.cancelButton = activity.otpDialog.findViewById(R.id.customdialogoptview_cancelButton);
        activity.okButton = activity.otpDialog.findViewById(R.id.customdialogoptview_okButton);
        activity.okButton.setOnClickListener(new LoginSubmitClickListener(activity));
        activity.cancelButton.setOnClickListener(new DialogDismissClickListener(activity));
        // The animation style is set before show so that it applies to the dialog's entrance.
        activity.otpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        activity.otpDialog.show();
        // Set after show, when the dialog window is in place, so the area around the custom layout
        // is see-through.
        activity.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void signInWithOtp(LoginActivity activity, String code) {
        activity.progressDialog.show();
        // verificationId must already have been stored through setVerificationId. Otherwise there
        // is no id to pair with the code.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
        // A listener registered with the activity is removed when the activity stops, so the
        // result is not delivered to a screen that is no longer visible.
        activity.auth.signInWithCredential(credential).addOnCompleteListener(activity, new LoginResultListener(activity));
    }

    public static AlertDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }

    public static void startPhoneVerification(LoginActivity activity, String number) {
        activity.verifyPhoneNumber(number);
    }

    /**
     * Returns the id it was given, so a caller can store the id and use it in the same expression.
     */
    public static String setVerificationId(LoginActivity activity, String verificationId) {
        activity.verificationId = verificationId;
        return verificationId;
    }

}
