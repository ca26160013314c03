package app.hotel.fragments;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Reads the delivery charge and shows the grand total as item total plus delivery charge.
 */
public class TotalChargesListener implements m {
    public final OrderActvity_1 activity;

    public TotalChargesListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void a(b_2 dataSnapshot) {

        activity.deliveryChargesTextView.setText(dataSnapshot.a("Delivery_Charges").c().toString());
        activity.deliveryChargesTextView.a();
        activity.deliveryChargesTextView.b();

        // Both values must be whole numbers; a decimal value makes parseInt throw.
        int deliveryCharges=Integer.parseInt(activity.deliveryChargesTextView.getValueString());
        int totalCharges=Integer.parseInt(activity.totalMoneyTextView.getValueString());
        // e.g. items 250 plus delivery 40 gives 290.
        int grandTotal= totalCharges+deliveryCharges;
        activity.grandTotalTextView.setText(String.valueOf(grandTotal));
        activity.grandTotalTextView.a();
        activity.grandTotalTextView.b();
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
