/*
 * Drives the checkout screen under Robolectric with an in-memory database loaded from JSON, a
 * fixed geocoder answer and simulated GPS fixes. A test opens the screen with cart extras through
 * open, may feed a fix through locate, then types an address and taps order through order,
 * checking views, toasts, what lands under All_Requests and which screen starts next. setUp signs
 * in afresh and swaps the IO scheduler for a trampoline, and idle runs queued main-thread work
 * before each assertion.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.FixedGeocoder;
import app.network2.ApiHolder;
import push.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class, qualifiers = "w360dp-h800dp")
public class OrderActvity_1Test {
    /**
     * Written with single quotes, which open turns into double quotes. It holds a delivery charge
     * of 40, two admin tokens, and hotel h1 with dish d1 (nonveg) and dish d2 (veg). The
     * repeat-order test cuts off its closing brace to add a node.
     */
    static final String DATA = "{'Admin_Utils':{'Delivery_Charges':40},'Admin_Tokens':{'a1':{'token':'t1'},'a2':{'token':'t2'}},"
            + "'Hotel_List':{'h1':{'name':'Biryani House','address':'Sitabuldi, Nagpur','hotel_image':'https://example.invalid/h.png'}},"
            + "'Hotel_Dish':{'h1':{'d1':{'description':'Slow-cooked','price':'200','disount':'10','type':'nonveg'},"
            + "'d2':{'description':'Garden veg','price':'150','disount':'0','type':'veg'}}}}";
    String uid;

    @Before
    public void setUp() {
        // Signing out first makes each test's uid come from its own sign-in, not from one left by
        // an earlier test.
        FirebaseAuth.getInstance().signOut();
        uid = FirebaseAuth.signInWithPhone("+919800000001").getUid();
        // The trampoline runs IO-scheduled work at once on the subscribing thread. tearDown
        // restores the default handler so later tests are unaffected.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "Sitabuldi");
        a.setAddressLine(1, "Nagpur");
        // FixedGeocoder is given this two-line address; the placed-order test expects its lines
        // joined by a newline.
        FixedGeocoder.addresses = Collections.singletonList(a);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task due by then.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    // Extras as CartCheckoutListener builds them: by default a half plate of d1 and a full plate of d2.
    ArrayList<String> names = list("Chicken Biryani", "Veg Biryani"), prices = list("90.0", "150.0"),
            portions = list("half-plate", "1"), ids = list("d1", "d2");

    /**
     * Only mylist, pricelist, dishesquantity and dishesId come from the fields. The other four
     * lists stay fixed at two dishes whatever a test changes.
     */
    OrderActvity_1 open(String json) {
        // Every single quote becomes a double quote, so no JSON value here may contain an
        // apostrophe.
        FirebaseDatabase.load(json.replace('\'', '"'));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActvity_1.class);
        i.putExtra("hotelkey", "h1");
        i.putStringArrayListExtra("mylist", names);
        i.putStringArrayListExtra("pricelist", prices);
        i.putStringArrayListExtra("idList", list("d1", "d2"));
        i.putStringArrayListExtra("quantityList", list("1", "1"));
        i.putStringArrayListExtra("nameList", list("Chicken Biryani", "Veg Biryani"));
        i.putStringArrayListExtra("priceList2", list("1", "1"));
        i.putStringArrayListExtra("dishesquantity", portions);
        i.putStringArrayListExtra("dishesId", ids);
        OrderActvity_1 activity = Robolectric.buildActivity(OrderActvity_1.class, i).setup().get();
        idle();
        return activity;
    }

    static ArrayList<String> list(String... s) {
        return new ArrayList<>(Arrays.asList(s));
    }

    static void locate(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(locations()).simulateLocation(l);
        idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Joins name, portion, description and price with '|' so a whole row is checked in one
     * comparison, e.g. Chicken Biryani|half-plate|Slow-cooked|90.0.
     */
    static String row(View r) {
        return text(r, R.id.orderdish_item_dishname_textview) + "|" + text(r, R.id.orderdish_item_quqntity_textview) + "|"
                + text(r, R.id.orderdish_item_dishSpeciality_textview) + "|" + text(r, R.id.orderdish_itemPrice_textview);
    }

    static int vegMark(View row) {
        ImageView v = row.findViewById(R.id.orderdish_item_vegnnonveg_imageview);
        // Gives the drawable resource id the row's veg mark was made from, for comparison with
        // R.drawable.veg or R.drawable.nonveg.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    void order(OrderActvity_1 activity, String typed) {
        activity.addressEditText.setText(typed);
        activity.orderButton.performClick();
        idle();
    }

    /**
     * The totals come from the price extras: 90.0 + 150.0 = 240, and adding the delivery charge of
     * 40 gives 280. Each row takes its name and portion from the extras, and its description and
     * veg mark from Hotel_Dish/h1 for its id.
     */
    @Test
    public void showsHotelDishesAndTotals() {
        OrderActvity_1 a = open(DATA);
        assertEquals("Biryani House", a.hotelNameTextView.getText().toString());
        assertEquals("Sitabuldi, Nagpur", a.hotelAddressTextView.getText().toString());
        // The image view exposes no URL, so the check searches the string form of its controller.
        assertTrue(String.valueOf(a.hotelImageView.getController()).contains("https://example.invalid/h.png"));
        View r0 = a.dishesRecyclerView.getChildAt(0), r1 = a.dishesRecyclerView.getChildAt(1);
        assertEquals("Chicken Biryani|half-plate|Slow-cooked|90.0", row(r0));
        assertEquals("Veg Biryani|1|Garden veg|150.0", row(r1));
        assertEquals(R.drawable.nonveg, vegMark(r0));
        assertEquals(R.drawable.veg, vegMark(r1));
        assertEquals("240", a.totalMoneyTextView.getValueString());
        assertEquals("\u20B9 40", a.deliveryChargesTextView.getText().toString());
        assertEquals("\u20B9 280", a.grandTotalTextView.getText().toString());
    }

    /**
     * Removing row 0 drops d1, so every price list keeps only 150.0, giving a total of 150 and 150
     * + 40 = 190. A second removal on the one remaining row keeps that row and shows a toast
     * instead.
     */
    @Test
    public void removeTakesADishOffButNotTheLast() {
        OrderActvity_1 a = open(DATA);
        a.dishesRecyclerView.getChildAt(0).findViewById(R.id.orderdish_item_removeButton).performClick();
        idle();
        assertEquals(1, a.dishesAdapter.getItemCount());
        assertEquals(Arrays.asList("d2"), a.dishIds);
        assertEquals("Veg Biryani|1|Garden veg|150.0", row(a.dishesRecyclerView.getChildAt(0)));
        assertEquals(Arrays.asList("150.0"), a.prices);
        assertEquals(Arrays.asList("150.0"), app.order.adapter.DishAdapter.prices);
        assertEquals("150", a.totalMoneyTextView.getValueString());
        assertEquals("\u20B9 190", a.grandTotalTextView.getText().toString());
        a.dishesRecyclerView.getChildAt(0).findViewById(R.id.orderdish_item_removeButton).performClick();
        idle();
        assertEquals(1, a.dishesAdapter.getItemCount());
        assertEquals("Sorry!!! Go Back Can't remove last item.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 90.5 + 150.25 = 240.75, and adding 40 gives 280.75. Removing the first dish leaves 150.25
     * and 190.25, so the totals are not rounded.
     */
    @Test
    public void totalsKeepFractions() {
        prices = list("90.5", "150.25");
        OrderActvity_1 a = open(DATA);
        assertEquals("240.75", a.totalMoneyTextView.getValueString());
        assertEquals("280.75", a.grandTotalTextView.getValueString());
        a.dishesRecyclerView.getChildAt(0).findViewById(R.id.orderdish_item_removeButton).performClick();
        idle();
        assertEquals("150.25", a.totalMoneyTextView.getValueString());
        assertEquals("190.25", a.grandTotalTextView.getValueString());
    }

    /** A row scrolled into view removes the dish it now shows, even before the rows' data is back. */
    @Test
    public void removeTakesTheDishItsRowNowShows() {
        // Sixteen alternating dishes make the list run past the screen, so scrolling rebinds rows.
        names.clear(); prices.clear(); portions.clear(); ids.clear();
        for (int i = 0; i < 16; i++) {
            names.add("Dish " + i);
            prices.add(i % 2 == 0 ? "90.0" : "150.0");
            portions.add(i % 2 == 0 ? "half-plate" : "1");
            ids.add(i % 2 == 0 ? "d1" : "d2");
        }
        OrderActvity_1 a = open(DATA);
        RecyclerView list = a.dishesRecyclerView;
        for (int i = 0; i < 10; i++) list.scrollBy(0, list.getHeight());
        View row = null;
        // Keeps the last visible child whose remove button has a click listener, so the clicked
        // row is one that has been bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.orderdish_item_removeButton);
            if (button.hasOnClickListeners()) row = list.getChildAt(i);
        }
        String name = text(row, R.id.orderdish_item_dishname_textview);
        row.findViewById(R.id.orderdish_item_removeButton).performClick();
        idle();
        // One dish is gone, and it is the name the clicked row displayed.
        assertEquals(15, a.dishNames.size());
        assertFalse(name, a.dishNames.contains(name));
    }

    /**
     * The first try has no location fix, and the second has a fix but only blanks typed. Neither
     * writes All_Requests or starts a screen.
     */
    @Test
    public void orderNeedsTypedAndLocatedAddress() {
        OrderActvity_1 a = open(DATA);
        order(a, "Flat 4, Dharampeth");
        assertEquals("Sorry!!! Can't order without address.", ShadowToast.getTextOfLatestToast());
        locate(21.1458, 79.0882);
        // Clearing toasts makes the next assertion prove that a new toast was shown.
        ShadowToast.reset();
        order(a, "  ");
        assertEquals("Sorry!!! Can't order without address.", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseDatabase.read("All_Requests"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void placesOrderAndPushesAdmins() throws Exception {
        // ApiHolder.retrofit is static, so it is cleared on both sides of the test to keep one
        // test's value out of the next.
        ApiHolder.retrofit = null;
        PushServer push = PushServer.start();
        try {
            OrderActvity_1 a = open(DATA);
            // These coordinates are expected to store the geohash u4pruydqqv under Location/g,
            // with the raw pair under Location/l.
            locate(57.64911, 10.40744);
            long before = System.currentTimeMillis();
            order(a, "Flat 4, Dharampeth");
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
            Map<?, ?> o = (Map<?, ?>) FirebaseDatabase.read("All_Requests/" + uid);
            Map<?, ?> details = (Map<?, ?>) o.get("orderdetails");
            assertEquals("1", details.get("Chicken Biryani"));
            assertEquals("1", details.get("Veg Biryani"));
            assertEquals("280", o.get("totalprice"));
            assertEquals("h1", o.get("hotelkey"));
            assertEquals("Biryani House", o.get("hotelname"));
            assertEquals("Flat 4, Dharampeth", o.get("address"));
            assertEquals("Sitabuldi\nNagpur", o.get("addressfromlocation"));
            // time is H:MM:SS with a leading blank for one-digit hours, e.g. " 9:05:00".
            assertTrue(((String) o.get("time")).matches("[ \\d]\\d:\\d\\d:\\d\\d"));
            long ts = ((Number) o.get("timestamp")).longValue();
            assertTrue(ts >= before && ts <= System.currentTimeMillis());
            Map<?, ?> loc = (Map<?, ?>) o.get("Location");
            assertEquals("u4pruydqqv", loc.get("g"));
            assertEquals(Arrays.asList(57.64911, 10.40744), loc.get("l"));
            // Pushes arrive on another thread, so this waits up to 100 × 50 ms = 5 s for two of
            // them.
            for (int w = 0; w < 100 && push.received().size() < 2; w++) Thread.sleep(50);
            List<String> to = new ArrayList<>();
            for (com.google.gson.JsonObject p : push.received()) to.add(p.get("to").getAsString());
            // The set shows that both tokens were targeted, and the size check shows that neither
            // got a second push.
            assertEquals(new HashSet<>(Arrays.asList("t1", "t2")), new HashSet<>(to));
            assertEquals(2, to.size());
            assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        } finally {
            push.stop();
            ApiHolder.retrofit = null;
        }
    }

    /** A push the service answers with an error status is logged as failed. */
    @Test
    public void refusedPushIsLoggedAsFailed() throws Exception {
        ApiHolder.retrofit = null;
        PushServer push = PushServer.start();
        // Points pushes at the missing/ path of the local server, which this test expects to
        // answer with an error status and record nothing.
        System.setProperty("fcm.url", push.url() + "missing/");
        try {
            OrderActvity_1 a = open(DATA);
            locate(21.1458, 79.0882);
            order(a, "Flat 4, Dharampeth");
            // Idling inside the wait lets callbacks queued on the main looper write their logs
            // within the 5 s limit.
            for (int w = 0; w < 100 && ShadowLog.getLogsForTag("AlexMorgan").size() < 2; w++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(2, ShadowLog.getLogsForTag("AlexMorgan").size());
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AlexMorgan")) assertEquals("Failed", item.msg);
            assertTrue(push.received().isEmpty());
        } finally {
            push.stop();
            ApiHolder.retrofit = null;
        }
    }

    @Test
    public void eachOfTheThreeChecksStopsASecondOrder() {
        // Each node in turn holds an earlier request by this user. Only All_Requests is expected
        // to toast, and in all three cases no new order is written and no screen starts.
        for (String node : new String[]{"All_Requests", "REQUEST_FINAL", "Request_Processing"}) {
            ShadowToast.reset();
            // Cuts DATA's final brace and appends the node, e.g.
            // ...,'REQUEST_FINAL':{'<uid>':{'hotelkey':'h0'}}}.
            OrderActvity_1 a = open(DATA.substring(0, DATA.length() - 1) + ",'" + node + "':{'" + uid + "':{'hotelkey':'h0'}}}");
            locate(21.1458, 79.0882);
            order(a, "Flat 4, Dharampeth");
            Object mine = FirebaseDatabase.read("All_Requests/" + uid);
            boolean first = node.equals("All_Requests");
            // For All_Requests the old entry must stay unchanged; for the other two nodes nothing
            // may appear under All_Requests.
            assertEquals(node, first ? "{hotelkey=h0}" : null, mine == null ? null : mine.toString());
            assertEquals(node, first ? "One order is already is in progress." : null, ShadowToast.getTextOfLatestToast());
            assertNull(node, shadowOf(a).getNextStartedActivity());
        }
    }
}
