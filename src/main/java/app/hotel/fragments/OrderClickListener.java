/*
 * Order button handler: each click starts the check chain by reading the activity's orders node
 * through OrderLimitListener.
 */
package app.hotel.fragments;

import android.view.View;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

public class OrderClickListener implements View.OnClickListener {
    public final OrderActvity_1 activity;

    public OrderClickListener(OrderActvity_1 activity) {
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        // Each click adds a new value listener, and each one also reacts to later changes of the
        // node.
        activity.ordersReference.addValueEventListener(new OrderLimitListener(this));

    }
}
