/*
 * Adds one half portion of a dish to the activity's cart. It uses the same steps as the full-price
 * add, but appends the half price and the label "half-plate". The appends keep the price, dish id
 * and label lists in step with each other by index, which the minus listener relies on. The cart
 * total is summed again, and the dialog is closed.
 */
package app.dish.listeners;

import android.util.Log;
import android.view.View;

import java.math.BigDecimal;

/**
 * Listens for the half-plate add button in the price dialog and adds the dish to the cart
 */
public class HalfPriceClickListener implements View.OnClickListener {
    public final PriceDialogListener parent;

    public HalfPriceClickListener(PriceDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The count text must parse as an integer. At 10 the cap stops the add, but the text is
        // still rewritten and the dialog closed.
        int count = Integer.parseInt(String.valueOf(parent.owner.holder.countText.getText()));
        if (count < 10) {
            count += 1;
            parent.owner.host.activity.dishIdsFirst.add(String.valueOf(parent.owner.dish.getName()));
            parent.owner.host.activity.dishIdsSecond.add(String.valueOf(parent.halfPrice));
            parent.owner.host.activity.itemsCountView.setText("Items Count: "+String.valueOf(parent.owner.host.activity.dishIdsFirst.size()));

            // The maps get the new count: with a count of 1, id and name both map to "2".
            parent.owner.host.activity.quantityByDish.put(parent.owner.host.getDishAt(parent.owner.position).getId(), String.valueOf(count));
            parent.owner.host.activity.priceByDish.put(parent.owner.dish.getName(), String.valueOf(count));

            parent.owner.host.activity.dishNames.add(parent.owner.host.getDishAt(parent.owner.position).getId());
            // This label, not a price, is what checkout passes on as "dishesquantity".
            parent.owner.host.activity.dishPrices.add("half-plate");

            BigDecimal total = BigDecimal.ZERO;
            for (int i=0;i<parent.owner.host.activity.dishIdsSecond.size();i++)
            {
                // Prices are summed exactly, fractions kept: 12.5 + 12.5 gives 25.
                total = total.add(new BigDecimal(parent.owner.host.activity.dishIdsSecond.get(i)));
                // With full prices 180.0 and half prices 90.0 in the list, the steps show 180 and
                // then 270. The last step leaves the sum.
                parent.owner.host.activity.itemsTotalView.setText(total.stripTrailingZeros().toPlainString());
                parent.owner.host.activity.itemsTotalView.showCommas();
                parent.owner.host.activity.itemsTotalView.showCurrencySymbol();
            }


        }
        parent.owner.holder.countText.setText(String.valueOf(count));
        // This closes the dialog stored on the activity by the listener that opened it.
        parent.owner.host.activity.dialog.cancel();

        Log.e("HALFPRICE",parent.owner.host.activity.dishIdsFirst.toString());
        Log.e("HALFPRICE_PRICELIST",parent.owner.host.activity.dishIdsSecond.toString());
        Log.e("HALFPRICE_DISHQUANTITY",parent.owner.host.activity.dishPrices.toString());
    }
}
