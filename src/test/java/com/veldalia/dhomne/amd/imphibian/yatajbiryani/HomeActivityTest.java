/*
 * Opens HomeActivity as a phone-signed-in user, with an App_Update version and a profile in the
 * database. The tests check the three-page pager and its bottom bar, the push token and topic
 * written at start, and the update dialog. They also check the warning shown when the network is
 * lost and the root that stays hidden for a circular reveal.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.hotel.ui.OrderFragment;
import app.hotel.ui.OrderReportFragment;
import app.hotel.ui.ProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    Context ctx;
    String uid;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        uid = FirebaseAuth.signInWithPhone("+919800000001").getUid();
        // Version "1" brings no update dialog, as the pager test's last assertion checks; version
        // "2" does.
        load("1");
        // Topics are cleared so the topic check sees only subscriptions made during this test.
        FirebaseMessaging.getInstance().topics.clear();
    }

    void load(String ver) {
        FirebaseDatabase.load("{\"App_Update\":{\"ver\":\"" + ver + "\"},\"User_Information\":{\"" + uid
                + "\":{\"name\":\"Asha\",\"phone_number\":\"+919800000001\",\"email\":\"a@b.in\"}}}");
    }

    HomeActivity start(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Draining after setup lets the database reads and any dialog run before the checks.
        ShadowLooper.idleMainLooper();
        return home;
    }

    Intent home() {
        return new Intent(ctx, HomeActivity.class);
    }

    @Test
    public void pagerHoldsThreePagesAndBarSwitches() {
        HomeActivity home = start(home());
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) pages.add(f.getClass());
        assertEquals(List.of(OrderFragment.class, OrderReportFragment.class, ProfileFragment.class), pages);
        assertEquals(0, home.viewPager.getCurrentItem());
        // The bar's child index equals the pager page; this order jumps over a page and comes back
        // to one already visited.
        for (int i : new int[] {2, 1, 0, 2}) {
            home.bottomNavigation.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, home.viewPager.getCurrentItem());
            assertTrue(home.bottomNavigation.getChildAt(i).isSelected());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void writesPushTokenAndSubscribesAllDevices() {
        start(home());
        // The token FirebaseInstanceId gives is stored under Tokens/<uid> in a field named token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), ((Map<?, ?>) FirebaseDatabase.read("Tokens/" + uid)).get("token"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("allDevices"));
    }

    @Test
    public void otherVersionAsksToUpdateAndOkOpensStore() {
        load("2");
        HomeActivity home = start(home());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update dialog cannot be cancelled, so back and outside touches do not dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent views the market details page for the app's own package id.
        assertEquals("market://details?id=" + ctx.getPackageName(), store.getDataString());
    }

    @Test
    public void lostNetworkWarnsAndCancelClosesHome() {
        HomeActivity home = start(home());
        network(NetworkInfo.State.CONNECTING, true);
        network(NetworkInfo.State.CONNECTED, true);
        // Connecting, connected, and a broadcast with no active network and no
        // EXTRA_NO_CONNECTIVITY extra bring neither a dialog nor a toast.
        network(null, false);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A DISCONNECTED network, with the extra set to false, brings both the "Internet
        // Connection" dialog and a toast.
        network(NetworkInfo.State.DISCONNECTED, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("No Internet Connection...", ShadowToast.getTextOfLatestToast());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button closes only the dialog, and home stays open.
        assertFalse(home.isFinishing());

        network(NetworkInfo.State.CONNECTED, true);
        network(null, true);
        // The left argument is evaluated first, so the old dialog is compared with the newest one,
        // which dialog then refers to.
        assertNotSame(dialog, dialog = ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative "cancel" button finishes HomeActivity.
        assertTrue(home.isFinishing());
    }

    void network(NetworkInfo.State state, boolean extras) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The detailed state is looked up by the state's name, so only states whose name also
        // exists in DetailedState can be passed; valueOf throws for any other.
        shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // With extras false the broadcast carries no EXTRA_NO_CONNECTIVITY at all; with true it
        // carries whether the state is null.
        ctx.sendBroadcast(extras ? change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, state == null) : change);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void revealExtrasHideRootUntilLaidOut() {
        Intent intent = home().putExtra("EXTRA_CIRCULAR_REVEAL_X", 100).putExtra("EXTRA_CIRCULAR_REVEAL_Y", 200);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, intent).create();
        View root = c.get().findViewById(R.id.root_layout);
        // With reveal coordinates the root stays invisible right after create, before any layout
        // pass.
        assertEquals(View.INVISIBLE, root.getVisibility());
        c.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.getVisibility());

        HomeActivity plain = Robolectric.buildActivity(HomeActivity.class, home()).create().get();
        // Without the extras the root is visible straight after create.
        assertEquals(View.VISIBLE, plain.rootLayout.getVisibility());
    }
}
