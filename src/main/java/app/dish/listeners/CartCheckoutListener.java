/*
 * Checks the cart kept in the dish activity and, if it holds anything, packs its lists and count
 * maps into a bundle and starts the first order step. It reads the state that the half, full and
 * minus listeners keep up. An empty cart only shows a toast.
 */
package app.dish.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.DishActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for cart checkout and then goes to place order
 */
public class CartCheckoutListener implements View.OnClickListener {
    public final DishActivity activity;

    public CartCheckoutListener(DishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toast needs both per-portion lists to be empty; one non-empty list is enough to go
        // on.
        if(activity.dishIdsSecond.isEmpty() && activity.dishIdsFirst.isEmpty())
        {
            Toast.makeText(activity, "Cart is empty!!!", Toast.LENGTH_SHORT).show();

        }
        else
        {

            // Keys and values come from separate passes over one map, so idList and quantityList
            // pair up by position only if that map gives keys and values in the same order; the
            // same holds for nameList and priceList2.
            ArrayList id_list = Collections.list(Collections.enumeration(activity.quantityByDish.keySet()));
            ArrayList quantity_list = Collections.list(Collections.enumeration(activity.quantityByDish.values()));
            ArrayList name_list = Collections.list(Collections.enumeration(activity.priceByDish.keySet()));
            ArrayList price_list2 = Collections.list(Collections.enumeration(activity.priceByDish.values()));


            Intent next = new Intent(activity, OrderActvity_1.class);
            Bundle bundle = new Bundle();
            bundle.putString("hotelkey", activity.hotelKey);
            // These casts need the activity's lists to be ArrayList instances, or a
            // ClassCastException is thrown.
            bundle.putStringArrayList("mylist", (ArrayList<String>) activity.dishIdsFirst);
            bundle.putStringArrayList("pricelist", (ArrayList<String>) activity.dishIdsSecond);
            bundle.putStringArrayList("idList", id_list);
            bundle.putStringArrayList("quantityList", quantity_list);
            bundle.putStringArrayList("nameList", name_list);
            bundle.putStringArrayList("priceList2", price_list2);
            bundle.putStringArrayList("dishesquantity", (ArrayList<String>) activity.dishPrices);
            bundle.putStringArrayList("dishesId", (ArrayList<String>) activity.dishNames);
            next.putExtras(bundle);
            activity.startActivity(next);


            Log.e("JANEROE",  activity.quantityByDish.toString());

        }
    }
}
