package app.hotel.fragments;

import android.content.Intent;
import android.net.Uri;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Reads a hotel's "number" child once and opens the dialer with it through the delivery fragment.
 */
public class DialNumberListener implements m {
    public final CallRestaurantClickListener owner;

    public DialNumberListener(CallRestaurantClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        String number = dataSnapshot.a("number").c().toString();
        Uri num = Uri.parse("tel:"+number);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, num);
        owner.fragment.startActivity(callIntent);
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
