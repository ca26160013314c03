/*
 * Reads the delivery charge from a config snapshot and shows it. It then adds the charge to the
 * item total already on screen and shows the grand total. OrderDataObserver attaches a new
 * instance each time the dish list changes.
 */
package app.hotel.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.math.BigDecimal;

public class DeliveryChargesListener implements ValueEventListener {

    public final OrderDataObserver parent;

    public DeliveryChargesListener(OrderDataObserver parent) {
        this.parent=parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {



        parent.activity.deliveryChargesTextView.setText(dataSnapshot.child("Delivery_Charges").getValue().toString());
        parent.activity.deliveryChargesTextView.showCurrencySymbol();
        parent.activity.deliveryChargesTextView.showCommas();

        // Either value may have decimals, as the item total does after a half plate.
        BigDecimal deliveryCharges=new BigDecimal(parent.activity.deliveryChargesTextView.getValueString());
        // The item total is read back from its view, so OrderDataObserver must have written it
        // before this runs; e.g. 250.5 plus 40 gives 290.5.
        BigDecimal totalCharges=new BigDecimal(parent.activity.totalMoneyTextView.getValueString());
        BigDecimal grandTotal= totalCharges.add(deliveryCharges);
        // The sum is written without exponent notation before the currency symbol and commas are
        // applied.
        parent.activity.grandTotalTextView.setText(grandTotal.toPlainString());
        parent.activity.grandTotalTextView.showCurrencySymbol();
        parent.activity.grandTotalTextView.showCommas();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
