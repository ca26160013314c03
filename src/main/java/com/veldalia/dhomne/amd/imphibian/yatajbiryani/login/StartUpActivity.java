/*
 * Start screen for signed-out users. It colours the status bar black, requests runtime permissions
 * and shows a login button handled by StartUpLoginClickListener. It also fills a banner slider
 * from the "images" child of the admin ads node. A SlideLoadListener, given this activity,
 * receives that data. SliderImageLoader is installed as the Slider image loader before that
 * listener is attached.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.presenter.SliderImageLoader;
import app.login.actions.SlideLoadListener;
import app.login.actions.StartUpLoginClickListener;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

public class StartUpActivity extends AppCompatActivity {

    public Button loginButton;
    public Slider bannerSlider;
    /**
     * Public and shared. The listeners that receive this activity can reach it.
     */
    public List<String> imageUrls = new ArrayList<>();
    public DatabaseReference flowHandle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        loginButton = (Button)findViewById(R.id.startup_loginButton);

        String [] permission = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.INTERNET,Manifest.permission.CALL_PHONE,Manifest.permission.GET_ACCOUNTS,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Request code 200 identifies this request in onRequestPermissionsResult. The request
            // is made only on API 23 and above, where runtime permissions exist.
            requestPermissions(permission, 200);
        }

        boolean permissionGiven = false;

        // Each check gives PERMISSION_GRANTED or PERMISSION_DENIED for one permission.
        int locationDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int locationDenied2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int internetDenied =ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int callDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int accountsDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        int cameraDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int storageDenied = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // permissionGiven becomes true only when all seven checks pass. Any single denial keeps it
        // false.
        if(locationDenied == PackageManager.PERMISSION_GRANTED && locationDenied2 == PackageManager.PERMISSION_GRANTED && internetDenied ==PackageManager.PERMISSION_GRANTED && callDenied == PackageManager.PERMISSION_GRANTED && accountsDenied == PackageManager.PERMISSION_GRANTED && cameraDenied == PackageManager.PERMISSION_GRANTED && storageDenied == PackageManager.PERMISSION_GRANTED){
            permissionGiven = true;
        }


        if(!permissionGiven){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                requestPermissions(permission, 200);
            }
        }

        bannerSlider = (Slider)findViewById(R.id.ads_imageslider);

        flowHandle = FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminAdsNode);
        // Keeps a local copy of the ads node in step with the server, so the slider data can be
        // served from the cache.
        flowHandle.keepSynced(true);
        // imageLoadingService is static and shared by every Slider. It is set before the listener
        // that feeds the slider is attached.
        Slider.imageLoadingService = new SliderImageLoader(this);
        // The listener stays attached and runs again whenever the images child changes.
        flowHandle.child("images").addValueEventListener(new SlideLoadListener(this));


        loginButton.setOnClickListener(new StartUpLoginClickListener(this));

    }

    /**
     * Static accessor that lets code outside the activity reach its slider.
     */
    public static Slider getBannerSlider(StartUpActivity activity) {
        return activity.bannerSlider;
    }


}
