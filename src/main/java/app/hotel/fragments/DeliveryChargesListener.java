package app.hotel.fragments;

import java.math.BigDecimal;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Reads the delivery charge and shows the grand total as item total plus delivery charge.
 */
public class DeliveryChargesListener implements m {

    public final OrderDataObserver parent;

    public DeliveryChargesListener(OrderDataObserver parent) {
        this.parent=parent;
    }

    @Override
    public void a(b_2 dataSnapshot) {



        parent.activity.deliveryChargesTextView.setText(dataSnapshot.a("Delivery_Charges").c().toString());
        parent.activity.deliveryChargesTextView.a();
        parent.activity.deliveryChargesTextView.b();

        // Either value may have decimals, as the item total does after a half plate.
        BigDecimal deliveryCharges=new BigDecimal(parent.activity.deliveryChargesTextView.getValueString());
        BigDecimal totalCharges=new BigDecimal(parent.activity.totalMoneyTextView.getValueString());
        // e.g. items 250 plus delivery 40 gives 290.
        BigDecimal grandTotal= totalCharges.add(deliveryCharges);
        parent.activity.grandTotalTextView.setText(grandTotal.toPlainString());
        parent.activity.grandTotalTextView.a();
        parent.activity.grandTotalTextView.b();
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
