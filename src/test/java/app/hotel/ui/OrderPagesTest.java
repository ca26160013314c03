package app.hotel.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import app.hotel.fragments.DeliveryFragment;
import app.hotel.fragments.FoodPreparationFragment;
import app.hotel.fragments.OrderConfirmationFragment;
import app.hotel.viewholder.OrderReportViewHolder;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts HomeActivity over a loaded FirebaseDatabase and looks up one of its pages by type, then
 * checks what the orders page and the reports page show. The orders test places the user's id
 * under each stage node in turn, with another user's order always present, and expects the
 * matching stage screen or the hotel list. The reports test sets the default time zone to UTC for
 * the date checks and restores it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPagesTest {
    String uid;

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().signOut();
        uid = FirebaseAuth.signInWithPhone("+919800000001").getUid();
    }

    /** Starts home with this data (U stands for the user's id) and gives its page of that type. */
    <T> T page(String json, Class<T> type) {
        // Each load includes App_Update and the user's own User_Information entry. json is
        // appended with its leading comma, and each U followed by a quote becomes the uid.
        FirebaseDatabase.load(("{'App_Update':{'ver':'1'},'User_Information':{'U':{'name':'A','phone_number':'1','email':'e'}}"
                + json + "}").replace("U'", uid + "'"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first top-level fragment of the given type, or null when home has none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The orders page shows the hotel list, or the screen of the stage whose node holds the user's id. */
    @Test
    public void ordersPageShowsTheStageOfTheUsersOrder() {
        String[] nodes = {"All_Requests", "Request_Processing", "REQUEST_FINAL", ""};
        Class<?>[] screens = {OrderConfirmationFragment.class, FoodPreparationFragment.class,
                DeliveryFragment.class, HotelsAvailableFragment.class};
        String order = "{'valetname':'V','valetnumber':'9','address':'a','approxtime':'5','price':'2','hotelkey':'h'}";
        for (int i = 0; i < 4; i++) {
            String json = "";
            // Each of the three stage nodes gets an order under x. Only node i also gets one under
            // the user's id, so i = 3 leaves the user with no order and expects the hotel list.
            for (int j = 0; j < 3; j++) json += ",'" + nodes[j] + "':{'x':" + order + (i == j ? ",'U':" + order : "") + "}";
            Fragment shown = page(json, OrderFragment.class).getChildFragmentManager()
                    .findFragmentById(R.id.order_fragment_frameLayout);
            // The node name is the failure message, empty for the no-order case.
            assertEquals(nodes[i], screens[i], shown.getClass());
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The reports page lists the user's past orders with date, time, price, address, hotel and dishes. */
    @Test
    public void reportsPageListsThePastOrders() {
        TimeZone zone = TimeZone.getDefault();
        // UTC makes the timestamps format to fixed dates; finally restores the old zone even when
        // an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            String r = "{'address':'Sitabuldi','hotelname':'Yataj','price':'290','time':'13:05:00','timestamp':";
            // Two orders belong to the user and one to x; only the user's two appear, which the
            // item count checks.
            RecyclerView list = page(",'ALL_USER_REQUEST_DATA':{'U':{'a':" + r + "1709726400000,'orderdetails':{'Kebab':'3'}},"
                    + "'b':" + r.replace("290", "450") + "1709640000000,'orderdetails':{'Biryani':'2','Raita':'1'}}},"
                    + "'x':{'c':" + r + "1,'orderdetails':{'Tea':'1'}}}}", OrderReportFragment.class).reportList;
            assertEquals(2, list.getAdapter().getItemCount());
            // The 450 order has the earlier timestamp and is listed first, then the 290 one, so
            // rows run oldest first.
            String[] dates = {"05-03-2024", "06-03-2024"}, prices = {"450", "290"}, dishes = {"Biryani 2 Raita 1 ", "Kebab 3 "};
            for (int i = 0; i < 2; i++) {
                OrderReportViewHolder row = (OrderReportViewHolder) list.findViewHolderForAdapterPosition(i);
                assertEquals(dates[i], row.dateText.getText().toString());
                assertEquals("13:05:00", row.timeText.getText().toString());
                assertEquals(prices[i], row.moneyText.getValueString());
                assertEquals("Sitabuldi", row.addressText.getText().toString());
                assertEquals("Yataj", row.hotelName.getText().toString());
                String shown = "";
                // Dish rows are read in child order and joined as name, space, quantity, space.
                for (int d = 0; d < row.dishList.getChildCount(); d++) {
                    View dish = row.dishList.getChildAt(d);
                    shown += text(dish, R.id.orderdetail_dishNameTextview) + " " + text(dish, R.id.orderdetail_dishQuantityTextview) + " ";
                }
                assertEquals(dishes[i], shown);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
