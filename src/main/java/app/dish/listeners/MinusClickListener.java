/*
 * Removes one portion of a dish from the activity's cart when the row's minus button is pressed.
 * If the dish's name appears more than once in the name list, nothing is removed. A dialog is
 * shown instead, and its confirm opens the order screen with the cart as it is. Otherwise the
 * count drops by one, and the name is removed along with the matching price, id and portion label.
 * The maps are updated and the total is recomputed.
 */
package app.dish.listeners;

import android.util.Log;
import android.view.View;

import java.math.BigDecimal;
import java.util.Collections;

import l.a.ConfirmDialog;

/**
 * listens for the minus button to decrease the quantity
 */
public class MinusClickListener implements View.OnClickListener {
    public final DishItemBinder owner;
    public final double fullPrice;
    public final double halfPrice;

    public MinusClickListener(DishItemBinder owner, double fullPrice, double halfPrice) {
        this.owner = owner;
        this.fullPrice = fullPrice;
        this.halfPrice = halfPrice;
    }

    @Override
    public void onClick(View v) {
        String dishName = owner.dish.getName();
        // This counts every portion of the dish added so far, full or half.
        int count = Collections.frequency(owner.host.activity.dishIdsFirst,dishName);

        // Two adds of any portions give 2, so this path runs from the second portion on.
        if (count > 1)
        {
            ConfirmDialog dialog = new ConfirmDialog(owner.host.activity);
            dialog.title = "Oops";
            dialog.message ="You have added diffrent variations of this item.if you want to remove go to cart screen ";
            dialog.confirmText = "ok";
            dialog.cancelText = "cancel";

            dialog.type = 0;

            dialog.confirmCallback = new OrderCallback(this);
            dialog.cancelCallback = new EmptyDialogCallback(this);
            dialog.show();
        }
        else {
            // The count text must parse as an integer; at 0 nothing changes except the count text
            // being set again.
            int count2 = Integer.parseInt(String.valueOf(owner.holder.countText.getText()));
            if (count2 > 0) {
                count2 -= 1;
                // List.remove(Object) takes out the first matching name only.
                owner.host.activity.dishIdsFirst.remove(String.valueOf(owner.dish.getName()));
                owner.host.activity.itemsCountView.setText("Items Count: " + String.valueOf(owner.host.activity.dishIdsFirst.size()));

                // The dish's price, id and portion, at the same place, leave the lists that checkout hands on.
                int at = owner.host.activity.dishNames.indexOf(owner.host.getDishAt(owner.position).getId());
                // The id's first position is used as an index into all three lists. That works
                // because the add listeners append to the price, id and label lists together, so
                // the entries sit at the same index.
                if (at >= 0) {
                    owner.host.activity.dishIdsSecond.remove(at);
                    owner.host.activity.dishNames.remove(at);
                    owner.host.activity.dishPrices.remove(at);
                }

                // At zero the dish leaves both maps, so checkout no longer lists it; above zero
                // both maps hold the lowered count.
                if (count2 == 0) {
                    owner.host.activity.quantityByDish.remove(owner.host.getDishAt(owner.position).getId());
                    owner.host.activity.priceByDish.remove(owner.dish.getName());
                } else {
                    owner.host.activity.quantityByDish.put(owner.host.getDishAt(owner.position).getId(), String.valueOf(count2));
                    owner.host.activity.priceByDish.put(owner.dish.getName(), String.valueOf(count2));
                }

                // The loop below does not run on an empty list, so the total is reset to "0" here.
                if (owner.host.activity.dishIdsSecond.isEmpty()) {
                    owner.host.activity.itemsTotalView.setText("0");
                    owner.host.activity.itemsTotalView.showCommas();
                    owner.host.activity.itemsTotalView.showCurrencySymbol();
                }
                BigDecimal total = BigDecimal.ZERO;
                for (int i = 0; i < owner.host.activity.dishIdsSecond.size(); i++) {
                    // With ["180.0","90.0"] left, the view ends at 270.
                    total = total.add(new BigDecimal(owner.host.activity.dishIdsSecond.get(i)));
                    owner.host.activity.itemsTotalView.setText(total.stripTrailingZeros().toPlainString());
                    owner.host.activity.itemsTotalView.showCommas();
                    owner.host.activity.itemsTotalView.showCurrencySymbol();
                }
            }

            Log.e("MINUS_ITEMS", owner.host.activity.dishIdsFirst.toString());
            Log.e("MINUSPRICE_PRICELIST", owner.host.activity.dishIdsSecond.toString());


            owner.holder.countText.setText(String.valueOf(count2));
        }
    }
}
