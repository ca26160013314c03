package app.hotel.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.DishActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys.*;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.FixedGeocoder;
import app.order.adapter.BannerImageAdapter;
import ss.com.bannerslider.Slider;

/**
 * Starts the real HomeActivity against a loaded FirebaseDatabase holding three hotels, plus a fake
 * GPS fix, then inspects the hotel list fragment nested inside it. The h3000dp qualifier gives a
 * screen tall enough to lay out every row. Tests cover list order and row contents, the banner
 * slider and address line, the NotAvailableActivity redirect for other localities, and the intents
 * that tapping a row sends, including the closed-hotel path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class, qualifiers = "h3000dp")
public class HotelsAvailableFragmentTest {
    HomeActivity home;

    /**
     * Builds one Hotel_List entry as JSON. personinrs is sort followed by 00, so sort 3 shows as
     * 300 per person, and recent_sort carries the same number.
     */
    static String hotel(String key, int sort, String name, String status) {
        return "\"" + key + "\":{\"name\":\"" + name + "\",\"address\":\"" + name + " Rd\",\"hotel_image\":\"https://x.invalid/"
                + name + ".png\",\"location\":\"L\",\"number\":\"1\",\"personinrs\":\"" + sort + "00\",\"speciality\":\""
                + name + " food\",\"time\":\"30\",\"status\":\"" + status + "\",\"recent_sort\":" + sort + "}";
    }

    HotelsAvailableFragment start(String locality) {
        // Signs in anew so that the User_Information entry is keyed by this test's uid.
        FirebaseAuth.getInstance().signOut();
        String uid = FirebaseAuth.signInWithPhone("+919800000001").getUid();
        FirebaseDatabase.load("{\"User_Information\":{\"" + uid + "\":{\"name\":\"A\",\"phone_number\":\"1\",\"email\":\"e\"}},"
                + "\"App_Update\":{\"ver\":\"1\"},\"Admin_Ads\":{\"images\":[\"b1\",\"b2\"]},\"Hotel_List\":{"
                + hotel("h1", 2, "Bravo", "online") + "," + hotel("h2", 3, "Charlie", "offline") + ","
                + hotel("h3", 1, "Alpha", "online") + "}}");
        // The trampoline io scheduler keeps geocoding on the test thread; reset puts the normal
        // scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, "Sitabuldi, " + locality);
        a.setLocality(locality);
        // The locality set here decides whether the list is shown or NotAvailableActivity opens.
        FixedGeocoder.addresses = Collections.singletonList(a);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(21.1);
        l.setLongitude(79.1);
        // The fake fix starts the geocoder lookup, and idling lets the address and list reads
        // finish before the fragment is fetched.
        shadowOf(lm).simulateLocation(l);
        ShadowLooper.idleMainLooper();
        // The hotel list is the first child fragment of HomeActivity's first fragment.
        return (HotelsAvailableFragment) home.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
    }

    @After
    public void reset() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    static List<View> rows(HotelsAvailableFragment f) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < f.hotelRecyclerView.getChildCount(); i++) rows.add(f.hotelRecyclerView.getChildAt(i));
        // Rows are sorted by their top edge, so index 0 is the topmost row on screen.
        rows.sort(Comparator.comparingInt(View::getTop));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsHotelsNewestFirstWithBannersAndAddress() throws Exception {
        HotelsAvailableFragment f = start("Nagpur");
        List<String> names = new ArrayList<>();
        for (View r : rows(f)) names.add(text(r, R.id.hotellist_item_hotelname_textview));
        // recent_sort values 3, 2 and 1 give Charlie, Bravo, Alpha, so higher values come first,
        // and the offline hotel is listed too.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names);
        View top = rows(f).get(0);
        assertEquals("Charlie Rd|300 per person|Charlie food", text(top, R.id.hotellist_item_address_textview) + "|"
                + text(top, R.id.hotellist_item_perperson_textview) + "|" + text(top, R.id.hotellist_item_hotelSpeciality_textview));
        // The image URL is checked through the text form of the drawee's controller.
        assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) top.findViewById(R.id.hotellist_item_hotelimage_imageview))
                .getController()).contains("uri=https://x.invalid/Charlie.png"));
        Field slides = Slider.class.getDeclaredField("adapter");
        slides.setAccessible(true);
        assertEquals(Arrays.asList("b1", "b2"), ((BannerImageAdapter) slides.get(f.slider)).imageUrls);
        assertEquals("Sitabuldi, Nagpur", f.locationText.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void otherOrNoLocalityOpensNotAvailable() {
        // A different locality and a missing one both redirect to NotAvailableActivity and finish
        // home.
        for (String locality : new String[]{"Pune", null}) {
            start(locality);
            assertEquals(NotAvailableActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    Intent tap(View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(DishActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    static String extras(Intent i) {
        return i.getStringExtra("hotelkey") + " " + i.getStringExtra("hotelname") + " " + i.getStringExtra("hotelstatus");
    }

    @Test
    public void tapOpensDishesAndOfflineHotelOpensClosedScreen() {
        HotelsAvailableFragment f = start("Nagpur");
        // Row 1 is Bravo, with key h1.
        assertEquals("h1 Bravo online", extras(tap(rows(f).get(1))));
        // A hotel added below the others shifts their positions; a tap still opens the row's own hotel.
        Map<?, ?> zulu = new com.google.gson.Gson().fromJson("{" + hotel("h0", 0, "Zulu", "online") + "}", Map.class);
        // Zulu, with recent_sort 0, is written straight to the database; row 1 must still map to
        // h1 afterwards.
        FirebaseDatabase.getInstance().getReference("Hotel_List/h0").setValue(zulu.get("h0"));
        ShadowLooper.idleMainLooper();
        assertEquals("h1 Bravo online", extras(tap(rows(f).get(1))));
        Intent dishes = tap(rows(f).get(0));
        assertEquals("h2 Charlie offline", extras(dishes));
        // The offline hotel's DishActivity finishes at once and starts HotelCloseActivity, whose
        // message is then checked.
        DishActivity dish = Robolectric.buildActivity(DishActivity.class, dishes).setup().get();
        assertTrue(dish.isFinishing());
        HotelCloseActivity closed = Robolectric.buildActivity(HotelCloseActivity.class,
                shadowOf(dish).getNextStartedActivity()).setup().get();
        assertEquals("This hotel is close at the moment", closed.messageTextView.getText().toString());
    }
}
