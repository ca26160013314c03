/*
 * Shows the delivery charge from a config snapshot on OrderActvity_1, then shows the grand total
 * of that charge plus the item total already on screen. It does the same work as
 * DeliveryChargesListener but holds the activity directly.
 */
package app.hotel.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import java.math.BigDecimal;

public class TotalChargesListener implements ValueEventListener {
    public final OrderActvity_1 activity;

    public TotalChargesListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        activity.deliveryChargesTextView.setText(dataSnapshot.child("Delivery_Charges").getValue().toString());
        activity.deliveryChargesTextView.showCurrencySymbol();
        activity.deliveryChargesTextView.showCommas();

        // Either value may have decimals, as the item total does after a half plate.
        BigDecimal deliveryCharges=new BigDecimal(activity.deliveryChargesTextView.getValueString());
        // The item total is read back from its view, so the view must already hold a number; e.g.
        // 120 and 30.5 give 150.5.
        BigDecimal totalCharges=new BigDecimal(activity.totalMoneyTextView.getValueString());
        BigDecimal grandTotal= totalCharges.add(deliveryCharges);
        // The sum is written without exponent notation before the currency symbol and commas are
        // added.
        activity.grandTotalTextView.setText(grandTotal.toPlainString());
        activity.grandTotalTextView.showCurrencySymbol();
        activity.grandTotalTextView.showCommas();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
