/*
 * Opens the first order step from the variations dialog with the cart state as it stands. It
 * builds the same bundle as cart checkout, reaching the activity through the minus listener and
 * its binder. Unlike checkout, it does no empty check first.
 */
package app.dish.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import java.util.ArrayList;
import java.util.Collections;

import l.a.DialogCallback;

/**
 * Callback of the variations dialog that opens the order screen with the current cart
 */
public class OrderCallback implements DialogCallback {
    public final MinusClickListener listener;

    public OrderCallback(MinusClickListener minusClickListener) {

        listener = minusClickListener;
    }

    @Override
    public void onClick() {

        // Keys and values come from separate passes over one map. idList pairs with quantityList,
        // and nameList with priceList2, only if the map gives both in the same order.
        ArrayList id_list = Collections.list(Collections.enumeration(listener.owner.host.activity.quantityByDish.keySet()));
        ArrayList quantity_list = Collections.list(Collections.enumeration(listener.owner.host.activity.quantityByDish.values()));
        ArrayList name_list = Collections.list(Collections.enumeration(listener.owner.host.activity.priceByDish.keySet()));
        ArrayList price_list2 = Collections.list(Collections.enumeration(listener.owner.host.activity.priceByDish.values()));


        Intent next = new Intent(listener.owner.host.activity, OrderActvity_1.class);
        Bundle bundle = new Bundle();
        bundle.putString("hotelkey", listener.owner.host.activity.hotelKey);
        // These casts need the activity's lists to be ArrayList instances, or a ClassCastException
        // is thrown.
        bundle.putStringArrayList("mylist", (ArrayList<String>) listener.owner.host.activity.dishIdsFirst);
        bundle.putStringArrayList("pricelist", (ArrayList<String>) listener.owner.host.activity.dishIdsSecond);
        bundle.putStringArrayList("idList", id_list);
        bundle.putStringArrayList("quantityList", quantity_list);
        bundle.putStringArrayList("nameList", name_list);
        bundle.putStringArrayList("priceList2", price_list2);
        bundle.putStringArrayList("dishesquantity", (ArrayList<String>) listener.owner.host.activity.dishPrices);
        bundle.putStringArrayList("dishesId", (ArrayList<String>) listener.owner.host.activity.dishNames);
        next.putExtras(bundle);
        // This starts the next screen; the variations dialog is not closed here.
        listener.owner.host.activity.startActivity(next);


        Log.e("JANEROE", listener.owner.host.activity.quantityByDish.toString());
    }
}
