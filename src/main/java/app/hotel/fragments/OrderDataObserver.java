/*
 * Recomputes the order total whenever the dish adapter reports a change. It sums the prices held
 * in DishAdapter.orderKeys, shows the sum, then attaches DeliveryChargesListener to the config
 * node to add the delivery charge.
 */
package app.hotel.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.order.adapter.DishAdapter;

import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDataObserver extends RecyclerView.AdapterDataObserver {

    public final OrderActvity_1 activity;

    @Override
    public void onChanged() {
        BigDecimal temp = BigDecimal.ZERO;
        List<Integer> intg = new ArrayList<Integer>();
        if (!intg.isEmpty()) {
            intg.clear();
        }
        String[] array = new String[DishAdapter.orderKeys.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = DishAdapter.orderKeys.get(i);
            // Prices may have decimals and are summed exactly, e.g. 2.5 adds 2.5.
            temp = temp.add(new BigDecimal(array[i]));
            // Set inside the loop, so the view shows the running sum. stripTrailingZeros turns
            // 2.50 into 2.5, and toPlainString keeps 100 from showing as 1E+2. With no prices the
            // view is left unchanged.
            activity.totalMoneyTextView.setText(temp.stripTrailingZeros().toPlainString());
            activity.totalMoneyTextView.showCurrencySymbol();
            activity.totalMoneyTextView.showCommas();
        }

        // A new config listener is attached on each change; it reads the total just written back
        // from the view.
        ValueEventListener delivery = new DeliveryChargesListener(this);
        activity.configRequest.addValueEventListener(delivery);


    }

    public OrderDataObserver(OrderActvity_1 activity) {
        this.activity = activity;
    }
}
