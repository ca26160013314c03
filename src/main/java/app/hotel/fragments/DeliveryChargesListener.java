package app.hotel.fragments;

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

        // Both values must be whole numbers; a decimal value makes parseInt throw.
        int deliveryCharges=Integer.parseInt(parent.activity.deliveryChargesTextView.getValueString());
        int totalCharges=Integer.parseInt(parent.activity.totalMoneyTextView.getValueString());
        // e.g. items 250 plus delivery 40 gives 290.
        int grandTotal= totalCharges+deliveryCharges;
        parent.activity.grandTotalTextView.setText(String.valueOf(grandTotal));
        parent.activity.grandTotalTextView.a();
        parent.activity.grandTotalTextView.b();
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
