/*
 * Main screen: a ViewPager whose pages come from HomePagerAdapter, tied to a bottom navigation bar
 * and optionally shown with a circular reveal centred on coordinates passed as intent extras.
 * onCreate also registers the device for messages. It subscribes to the "allDevices" topic, writes
 * the current instance-ID token under the signed-in user's uid in the tokens node, and listens to
 * "App_Update" through VersionCheckCallback. Between onStart and onStop a ConnectivityReceiver is
 * registered for connectivity broadcasts, and onDisconnected shows a confirm dialog and a toast.
 * revealX and revealY hold the reveal centre, and HomeLayoutListener receives this activity once
 * the root view is laid out.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Token;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import app.dish.listeners.CloseCallback;
import app.dish.order.client.core.main.ConfirmCallback;
import app.dish.listeners.HomeLayoutListener;
import app.dish.listeners.HomePagerAdapter;
import app.dish.listeners.VersionCheckCallback;
import app.firebase.nodes.DatabaseNodes;
import app.network.ConnectivityReceiver;

import l.a.ConfirmDialog;

public class HomeActivity extends AppCompatActivity implements ConnectivityReceiver.Listener {

    public ViewPager viewPager;
    public BottomNavigationViewEx bottomNavigation;
    public HomePagerAdapter pagerAdapter;
    public View rootLayout;
    public int revealX;
    public int revealY;

    public ConnectivityReceiver connectivityReceiver;

    public HomeActivity() {

        FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestProcessingNode);
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestFinalNode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final Intent intent = getIntent();

        rootLayout = findViewById(R.id.root_layout);

        if (savedInstanceState == null) {
            final int apiVersion = Build.VERSION.SDK_INT;
            if (apiVersion < Build.VERSION_CODES.LOLLIPOP || !intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") || !intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
                rootLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            rootLayout.setVisibility(View.VISIBLE);
        }

        // The reveal is used only on a fresh launch on API 21 or higher when both the X and Y
        // extras are present. In every other case, including recreation after a configuration
        // change, the root is shown at once.
        if (savedInstanceState == null) {
            final int apiVersion = Build.VERSION.SDK_INT;
            if (apiVersion < Build.VERSION_CODES.LOLLIPOP || !intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") || !intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
                rootLayout.setVisibility(View.VISIBLE);
            }
            else {
                // The root stays hidden until layout has finished, because the reveal radius
                // depends on the view's measured width and height.
                rootLayout.setVisibility(View.INVISIBLE);

                // The default 0 is never used here, since both extras were checked to be present.
                revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
                revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);

                ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
                // A dead observer throws when a listener is added to it, so registration happens
                // only while it is alive.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnGlobalLayoutListener(new HomeLayoutListener(HomeActivity.this));
                }
            }
        }
        else {
            rootLayout.setVisibility(View.VISIBLE);
        }

        //region Default Code
        viewPager = findViewById(R.id.vp_horizontal_ntb);
        bottomNavigation = findViewById(R.id.bnve_icon_selector);

        // Keeps up to four pages on each side of the current one alive. With five pages or fewer,
        // no page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Binds both ways: tapping an item switches the page, and swiping updates the selected
        // item.
        bottomNavigation.setupWithViewPager(viewPager);
        //endregion

        //Add PushToken to Firebase
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices");
        DatabaseReference tokensRef = FirebaseDatabase.getInstance().getReference(DatabaseNodes.tokensNode);
        Token token = new Token(FirebaseInstanceId.getInstance().getToken());
        // Requires a signed-in user; with none, getCurrentUser() returns null and getUid() throws.
        DatabaseReference userTokenRef = tokensRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Writes with no priority and no completion listener, so any failure of this write is not
        // reported here.
        userTokenRef.setValue(token, null, null);

        // Fires once with the current value of App_Update and again on every later change while
        // the listener stays attached.
        FirebaseDatabase.getInstance().getReference("App_Update").addValueEventListener(new VersionCheckCallback(this));


    }



    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {
        ConfirmDialog cc = new ConfirmDialog(this);
        cc.title = "Internet Connection";
        cc.message = "No Internet Connection Detected, Application will not work without internet connection.";
        cc.confirmText = "ok";
        cc.cancelText = "cancel";
        cc.type = 0;
        // Confirming goes to ConfirmCallback and cancelling to CloseCallback; both receive this
        // activity.
        cc.confirmCallback = new ConfirmCallback(this);
        cc.cancelCallback = new CloseCallback(this);
        cc.show();

        Toast.makeText(this, "No Internet Connection...", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onStart() {
        super.onStart();

        // A new receiver is built on every start, so onStop unregisters exactly the one this start
        // registered.
        connectivityReceiver = new ConnectivityReceiver(this);
        connectivityReceiver.getListeners().add(this);
        connectivityReceiver.notifyListener(this);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onStart and unregistered in onStop, so the receiver is only active while
        // the screen is visible.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startRevealAnimation(int x, int y) {
        final int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            final int animationDuration = 700;
            // The end radius is 1.1 times the longer side. For example, a 1080×1920 root gives
            // 1920 × 1.1 = 2112 px.
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

            // create the animator for this view (the start radius is zero)

                Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, finalRadius);
                circularReveal.setDuration(animationDuration);
                circularReveal.setInterpolator(new AccelerateInterpolator());


            // make the view visible and start the animation
            rootLayout.setVisibility(View.VISIBLE);

            circularReveal.start();

        }
    }

}
