/*
 * Shows a fullscreen splash with the logo and the app version. After 1500 ms a
 * SplashAutoClickRunnable runs, and a tap on the logo goes to a SplashClickListener. Both are
 * given this activity. presentActivity decides where the user goes next. A signed-in user is
 * handed to a HotelStatusListener on the admin status node, and a signed-out user is sent to
 * StartUpActivity.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;

import app.firebase.nodes.DatabaseNodes;
import app.login.actions.HotelStatusListener;
import app.login.actions.SplashAutoClickRunnable;
import app.login.actions.SplashClickListener;

/*
    Activity that houses the initial splash opening screen with the logo.
 */

public class SplashScreeen_Activity extends AppCompatActivity {

    public ImageView logoImage;
    public FirebaseAuth auth;
    public TextView versionText;
    /**
     * Initialised when the activity is constructed, before onCreate, so presentActivity can use it
     * whenever it is called.
     */
    public DatabaseReference flowHandle = FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminStatusNode);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hiding the status bar to show the splash in fullscreen.


        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        /* Now the fullscreen of the phone is taken and the logo image of the
             application is shown.
         */

        setContentView(R.layout.activity_splash_screeen_);

        auth= FirebaseAuth.getInstance();

        versionText = (TextView)findViewById(R.id.nousesd2323erf);
        logoImage = (ImageView)findViewById(R.id.nouser8655);

        /* Fetching the application version name , to display it on the screen.
         */

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // A versionName of "1.2" is shown as "v1.2".
            versionText.setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be looked up, the error is only logged, and the version text
            // keeps whatever the layout gives it.
            e.printStackTrace();
        }




        // A Handler with no arguments posts to the looper of the current thread, here the main
        // thread, so the runnable can act on views.
        Handler handler = new Handler();
        handler.postDelayed(new SplashAutoClickRunnable(this), 1500);

        logoImage.setOnClickListener(new SplashClickListener(this));

    }

    public void presentActivity(View view) {

        if(auth.getCurrentUser()!=null){

                // Each call attaches one more listener, which stays attached and fires on every
                // change to the status node. The tapped view is passed along to it.
                flowHandle.addValueEventListener(new HotelStatusListener(this,view));

           }else{

             Intent intent = new Intent(SplashScreeen_Activity.this,StartUpActivity.class);
             startActivity(intent);
             // Finishing the splash keeps it out of the back stack.
             finish();

          }
    }

}
