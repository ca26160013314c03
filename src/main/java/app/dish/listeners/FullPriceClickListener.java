/*
 * Adds one full portion of a dish from the price dialog to the activity's cart. Each add appends
 * to four parallel lists: the name, the full price, the dish id and the portion label "1". The
 * dish's count in both maps is set to the new value, and the total is summed again from the price
 * list. The dialog is then closed.
 */
package app.dish.listeners;

import android.util.Log;
import android.view.View;

import java.math.BigDecimal;

/**
 * Listener on full price item
 */
public class FullPriceClickListener implements View.OnClickListener {
    public final PriceDialogListener parent;

    public FullPriceClickListener(PriceDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The row's count text must hold a plain integer, or parseInt throws.
        int count = Integer.parseInt(String.valueOf(parent.owner.holder.countText.getText()));
        // At 10 nothing is added, but the count text is rewritten and the dialog still closes.
        if (count < 10) {
            count += 1;
            parent.owner.host.activity.dishIdsFirst.add(String.valueOf(parent.owner.dish.getName()));
            parent.owner.host.activity.dishIdsSecond.add(String.valueOf(parent.fullPrice));
            parent.owner.host.activity.itemsCountView.setText("Items Count: "+String.valueOf(parent.owner.host.activity.dishIdsFirst.size()));

            // Both maps store the count, not a price: with a count of 3 it becomes 4, and id and
            // name each map to "4".
            parent.owner.host.activity.quantityByDish.put(parent.owner.host.getDishAt(parent.owner.position).getId(), String.valueOf(count));
            parent.owner.host.activity.priceByDish.put(parent.owner.dish.getName(), String.valueOf(count));

            parent.owner.host.activity.dishNames.add(parent.owner.host.getDishAt(parent.owner.position).getId());
            parent.owner.host.activity.dishPrices.add("1");

            BigDecimal total = BigDecimal.ZERO;
            for (int i=0;i<parent.owner.host.activity.dishIdsSecond.size();i++)
            {
                // Prices are summed exactly, so the fractional part of the total is kept.
                total = total.add(new BigDecimal(parent.owner.host.activity.dishIdsSecond.get(i)));
                // The view is updated on every step, so it ends at the full sum. The list can't be
                // empty here, since a price was just added.
                parent.owner.host.activity.itemsTotalView.setText(total.stripTrailingZeros().toPlainString());
                parent.owner.host.activity.itemsTotalView.showCommas();
                parent.owner.host.activity.itemsTotalView.showCurrencySymbol();
            }


        }
        parent.owner.holder.countText.setText(String.valueOf(count));

        // This cancels the dialog that PriceDialogListener last stored on the activity.
        parent.owner.host.activity.dialog.cancel();


        Log.e("FULLPRICE",parent.owner.host.activity.dishIdsFirst.toString());
        Log.e("FULLPRICE_PRICELIST",parent.owner.host.activity.dishIdsSecond.toString());
    }

}
