package app.hotel.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

import app.order.adapter.BannerImageAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ss.com.bannerslider.Slider;

/**
 * Drives the three order-stage fragments against the test FirebaseDatabase, hosted in a bare
 * FragmentActivity. Each test loads JSON in which U becomes the signed-in user's id, writes nodes
 * through put, and idles the main looper so listeners fire. It then checks whether the host was
 * sent to HomeActivity and finished. Writes under another key, x, must leave the host alone, and a
 * fragment that has been removed must not react at all.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStagesTest {
    String uid;
    FragmentActivity host;

    @Before
    public void signIn() {
        // Signs out before signing in, so uid comes from this test's own sign-in and fills the U
        // placeholders.
        FirebaseAuth.getInstance().signOut();
        uid = FirebaseAuth.signInWithPhone("+919800000001").getUid();
    }

    /** Loads the data (U stands for the user's id) and adds the fragment to a plain activity. */
    <T extends Fragment> T add(String json, T fragment) {
        // Only a U directly before a closing quote is replaced, so 'U': becomes the uid as a key
        // while other text containing U stays untouched.
        FirebaseDatabase.load(json.replace("U'", uid + "'"));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Adds the fragment and lets its first reads come back. */
    <T extends Fragment> T show(String json, T fragment) {
        add(json, fragment);
        // Idling runs the callbacks posted by the fragment's first reads; add skips this so a test
        // can act before any data arrives.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    void put(String path, Object value) {
        // Only a /U path segment is swapped for the uid. The tests pass a null value to remove a
        // node.
        FirebaseDatabase.getInstance().getReference(path.replace("/U", "/" + uid)).setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertHome(boolean home) {
        Intent next = shadowOf(host).getNextStartedActivity();
        // The two checks must agree: either HomeActivity was started and the host is finishing, or
        // nothing was started and the host stays open.
        assertEquals(home ? HomeActivity.class.getName() : null, next == null ? null : next.getComponent().getClassName());
        assertEquals(home, host.isFinishing());
    }

    void assertDials(String number) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /**
     * Reads the Slider's private adapter field by reflection to get the banner URLs the slider was
     * given.
     */
    static Object slides(Slider slider) throws Exception {
        Field adapter = Slider.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        return ((BannerImageAdapter) adapter.get(slider)).imageUrls;
    }

    /** Waiting screen: banners and spinner; home once the order is taken up or dropped, not for others' orders. */
    @Test
    public void waitingScreenGoesHomeWhenTheOrderMovesOn() throws Exception {
        String json = "{'Admin_Ads':{'images':['u1','u2']},'All_Requests':{'U':{'price':'2'},'x':{'price':'1'}}}";
        OrderConfirmationFragment f = show(json, new OrderConfirmationFragment());
        assertTrue(f.loadingView.isStart());
        assertEquals(Arrays.asList("u1", "u2"), slides(f.imageSlider));
        // Another user's order moving from All_Requests to Request_Processing must not send this
        // host home.
        put("Request_Processing/x", Collections.singletonMap("price", "1"));
        put("All_Requests/x", null);
        assertHome(false);
        // The user's own order reaching Request_Processing does send it home.
        put("Request_Processing/U", Collections.singletonMap("price", "2"));
        assertHome(true);
        // A fresh fragment in a new host checks the other exit: removing the user's request from
        // All_Requests also goes home.
        show(json, new OrderConfirmationFragment());
        put("All_Requests/U", null);
        assertHome(true);
    }

    /** Preparation screen: banners; home once the user's order is out for delivery, not for others' orders. */
    @Test
    public void preparationScreenGoesHomeWhenTheOrderIsOutForDelivery() throws Exception {
        FoodPreparationFragment f = show("{'Admin_Ads':{'images':['u1']}}", new FoodPreparationFragment());
        assertEquals(Arrays.asList("u1"), slides(f.imageSlider));
        put("REQUEST_FINAL/x", Collections.singletonMap("price", "1"));
        assertHome(false);
        put("REQUEST_FINAL/U", Collections.singletonMap("price", "2"));
        assertHome(true);
    }

    /** Delivery screen: valet, address, time and price; calls valet and hotel; home once the order is removed. */
    @Test
    public void deliveryScreenShowsTheValetAndCalls() {
        String order = "{'valetname':'Ravi','valetnumber':'9811','address':'Sitabuldi','approxtime':'25','price':'290','hotelkey':'h1'}";
        DeliveryFragment f = add("{'Hotel_List':{'h1':{'number':'0712555'}},'REQUEST_FINAL':{'U':" + order
                + ",'x':" + order.replace("h1", "h2") + "}}", new DeliveryFragment());
        // add does not idle, so the hotel data has not come back yet, and a tap on call-restaurant
        // starts nothing.
        f.callRestaurantButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("Ravi", f.valetNameView.getText().toString());
        assertEquals("9811", f.valetNumberView.getText().toString());
        assertEquals("Sitabuldi", f.addressView.getText().toString());
        assertEquals("25 Mins", f.estimatedTimeView.getText().toString());
        assertEquals("290", f.moneyView.getValueString());
        f.callValetButton.performClick();
        assertDials("9811");
        f.callRestaurantButton.performClick();
        assertDials("0712555");
        // Removing another order's node keeps the screen open; only removing the user's own node
        // goes home.
        put("REQUEST_FINAL/x", null);
        assertHome(false);
        put("REQUEST_FINAL/U", null);
        assertHome(true);
    }

    /** A stage screen whose view is gone no longer watches its node. */
    @Test
    public void stageScreensStopWatchingOnceTheirViewIsGone() {
        String order = "{'valetname':'Ravi','valetnumber':'9811','address':'A','approxtime':'25','price':'290','hotelkey':'h1'}";
        Fragment[] screens = {new OrderConfirmationFragment(), new FoodPreparationFragment(), new DeliveryFragment()};
        String[] data = {"{'All_Requests':{'U':{'price':'2'}}}", "{}", "{'REQUEST_FINAL':{'U':" + order + "}}"};
        for (int i = 0; i < screens.length; i++) {
            show(data[i], screens[i]);
            // The fragment is removed before any write, so each put below would send it home if it
            // were still watching.
            host.getSupportFragmentManager().beginTransaction().remove(screens[i]).commitNow();
            put("Request_Processing/U", Collections.singletonMap("price", "2"));
            put("All_Requests/U", null);
            // For the delivery screen the user's node is removed, and for the other two it is
            // written, so each screen's own trigger is exercised.
            put("REQUEST_FINAL/U", i == 2 ? null : Collections.singletonMap("price", "2"));
            assertHome(false);
        }
    }
}
