/*
 * Drives DishActivity over three dishes of hotel h1 and checks prices, the cart bar, the plus and
 * minus buttons and the lists passed to OrderActvity_1. start loads the dishes and opens the
 * activity, and row finds a dish's row among the recycler's children by name. add picks a half or
 * full portion in the dialog that plus opens, and cart joins the row's count with the bar's count
 * and total. A shown price is the price less its discount percent: Biryani 200 at 10 gives 180.0,
 * Pulao 150 at 25 gives 112.5 and Raita 90 at 0 gives 90.0.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import java.util.Arrays;

import jp.shts.android.library.TriangleLabelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/**
 * The very tall screen qualifier lets all three rows be laid out, since row searches only the
 * children the recycler has created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DishActivityTest {
    DishActivity a;

    /**
     * Builds one dish's JSON entry; the description is the name plus " desc" and the image URL
     * ends in the id, both of which the row test checks.
     */
    static String dish(String id, String name, String price, String off, String type, int sort) {
        return "\"" + id + "\":{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"category\":\"c\",\"description\":\"" + name
                + " desc\",\"hotelname\":\"H\",\"image\":\"https://x.invalid/" + id + ".png\",\"price\":\"" + price
                + "\",\"disount\":\"" + off + "\",\"time\":\"20\",\"type\":\"" + type + "\",\"recent_sort\":" + sort + "}";
    }

    View start() {
        FirebaseDatabase.load("{\"Hotel_Dish\":{\"h1\":{" + dish("d1", "Biryani", "200", "10", "nonveg", 2) + ","
                + dish("d2", "Pulao", "150", "25", "veg", 1) + "," + dish("d3", "Raita", "90", "0", "veg", 0) + "}}}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DishActivity.class).putExtra("hotelkey", "h1")
                .putExtra("hotelname", "H").putExtra("hotelstatus", "online");
        a = Robolectric.buildActivity(DishActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return row("Biryani");
    }

    View row(String name) {
        for (int i = 0; i < a.dishesRecycler.getChildCount(); i++) {
            View r = a.dishesRecycler.getChildAt(i);
            if (name.equals(text(r, R.id.hoteldish_item_dishname_textview))) return r;
        }
        // Fails with the dish name, so a missing row is easy to identify.
        throw new AssertionError(name);
    }

    static String text(Object v, int id) {
        View view = v instanceof Dialog ? ((Dialog) v).findViewById(id) : ((View) v).findViewById(id);
        return view instanceof EasyMoneyTextView ? ((EasyMoneyTextView) view).getValueString() : ((TextView) view).getText().toString();
    }

    void add(View row, boolean half) {
        row.findViewById(R.id.hoteldish_plusButton).performClick();
        // The latest dialog is the one the plus click just opened; its add button closes it, as
        // the plus test checks.
        ShadowDialog.getLatestDialog().findViewById(half ? R.id.customdialog_half_moneyAddButton : R.id.customdialog_full_moneyAddButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    String cart(View row) {
        // Gives text such as "1 Items Count: 1 180": the row count, the bar's count text, then the
        // total.
        return text(row, R.id.hoteldish_countTextview) + " " + a.itemsCountView.getText() + " " + a.itemsTotalView.getValueString();
    }

    @Test
    public void rowsShowDishWithDiscountedPriceLabelMarkAndImage() {
        View r = start();
        assertEquals("Biryani desc", text(r, R.id.hoteldish_item_dishSpeciality_textview));
        assertEquals("180.0", text(r, R.id.hoteldish_item_perperson_textview));
        assertEquals("10 %", ((TriangleLabelView) r.findViewById(R.id.hoteldish_item_disountView)).getPrimaryText());
        assertEquals(R.drawable.nonveg, mark(r));
        assertEquals(R.drawable.veg, mark(row("Pulao")));
        assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) r.findViewById(R.id.hoteldish_item_hotelimage_imageview))
                .getController()).contains("uri=https://x.invalid/d1.png"));
    }

    static int mark(View r) {
        return shadowOf(((ImageView) r.findViewById(R.id.hoteldish_item_vegnnonveg_imageview)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void plusAddsThroughDialogAndMinusTakesOneOrSendsToCart() {
        View r = start();
        r.findViewById(R.id.hoteldish_plusButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Half of Biryani's discounted 180.0 is 90.0, and the dialog also shows the dish name.
        assertEquals("90.0 180.0 Biryani", text(d, R.id.customdialog_half_moneyTextview) + " "
                + text(d, R.id.customdialog_full_moneyTextview) + " " + text(d, R.id.noansdbsui));
        d.findViewById(R.id.customdialog_full_moneyAddButton).performClick();
        assertFalse(d.isShowing());
        assertEquals("1 Items Count: 1 180", cart(r));
        add(r, true);
        assertEquals("2 Items Count: 2 270", cart(r));
        // Biryani now holds a full and a half portion, so minus does not pick one. It shows an
        // alert and leaves the cart unchanged, and the alert's positive button opens the order
        // screen.
        r.findViewById(R.id.hoteldish_minusButton).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(oops).getMessage().toString().startsWith("You have added diffrent variations"));
        assertEquals("2 Items Count: 2 270", cart(r));
        oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(OrderActvity_1.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        View p = row("Pulao");
        add(p, false);
        // 270 plus Pulao's full 112.5 makes 382.5.
        assertEquals("1 Items Count: 3 382.5", cart(p));
        // Pulao has a single portion, so minus removes it and the total drops back to 270.
        p.findViewById(R.id.hoteldish_minusButton).performClick();
        assertEquals("0 Items Count: 2 270", cart(p));
        a.goImageView.performClick();
        Intent o = shadowOf(a).getNextStartedActivity();
        // The two Biryani portions are listed separately, the full one as "1" and the half as
        // "half-plate".
        assertEquals(Arrays.asList("d1", "d1"), o.getStringArrayListExtra("dishesId"));
        assertEquals(Arrays.asList("1", "half-plate"), o.getStringArrayListExtra("dishesquantity"));
    }

    @Test
    public void halfPriceIsHalfTheDiscountedPriceTotalKeepsFractionsAndCountStopsAtTen() {
        start();
        View p = row("Pulao");
        assertEquals("112.5", text(p, R.id.hoteldish_item_perperson_textview));
        p.findViewById(R.id.hoteldish_plusButton).performClick();
        assertEquals("56.25", text(ShadowDialog.getLatestDialog(), R.id.customdialog_half_moneyTextview));
        // Even turns pick half and odd turns full. Only the first ten count: five halves at 56.25
        // and five fulls at 112.5 make 281.25 plus 562.5, which is 843.75.
        for (int i = 0; i < 12; i++) add(p, i % 2 == 0);
        assertEquals("10 Items Count: 10 843.75", cart(p));
    }

    /** Minus takes off this dish's own price only, even when another dish costs what its other portion does. */
    @Test
    public void minusTakesOffOnlyThisDishsPrice() {
        View r = start();
        add(row("Pulao"), true);
        add(row("Raita"), false);
        add(r, false);
        // Pulao half 56.25, Raita full 90 and Biryani full 180 make 326.25; Biryani's half would
        // cost 90, the same as Raita's full.
        assertEquals("1 Items Count: 3 326.25", cart(r));
        r.findViewById(R.id.hoteldish_minusButton).performClick();
        // 326.25 less Biryani's 180 is 146.25, not the 236.25 that taking off 90 would give.
        assertEquals("0 Items Count: 2 146.25", cart(r));
    }

    @Test
    public void checkoutNeedsACartAndHandsItsListsToTheOrderScreen() {
        View r = start();
        a.goImageView.performClick();
        assertEquals("Cart is empty!!!", ShadowToast.getTextOfLatestToast());
        // An empty cart shows a toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        add(r, false);
        add(row("Pulao"), true);
        a.goImageView.performClick();
        Intent o = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActvity_1.class.getName() + " h1", o.getComponent().getClassName() + " " + o.getStringExtra("hotelkey"));
        assertEquals(Arrays.asList("Biryani", "Pulao"), o.getStringArrayListExtra("mylist"));
        // Each price is that of the portion picked: Biryani full at 180.0 and Pulao half at 56.25.
        assertEquals(Arrays.asList("180.0", "56.25"), o.getStringArrayListExtra("pricelist"));
        assertEquals(Arrays.asList("d1", "d2"), o.getStringArrayListExtra("dishesId"));
        assertEquals(Arrays.asList("1", "half-plate"), o.getStringArrayListExtra("dishesquantity"));
        assertEquals(Arrays.asList("1", "1"), o.getStringArrayListExtra("quantityList"));
    }
}
