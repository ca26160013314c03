package app.hotel.fragments;

import android.view.View;

import app.firebase.nodes.DatabaseNodes;

import d.f.c.c.e_2;
import d.f.c.c.g_2;

/**
 * Looks up the phone number of the order's hotel and then dials it.
 */
public class CallRestaurantClickListener implements View.OnClickListener {
    public final DeliveryFragment fragment;

    public CallRestaurantClickListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        // Uses the hotel key that the valet listener stored; until it has run there is nothing to dial.
        if (fragment.hotelKey == null) return;
        e_2 phoneNumberRef= g_2.a().a(DatabaseNodes.hotelListNode);
        e_2 numberRef=phoneNumberRef.b(fragment.hotelKey);
        numberRef.a(new DialNumberListener(this));
    }
}
