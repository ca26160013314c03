package app.hotel.fragments;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Shows the current order's valet, address, time and price, and keeps the hotel key and valet
 * number for the call buttons.
 */
public class ValetInfoListener implements m {
    public final DeliveryFragment fragment;

    public ValetInfoListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }


    @Override
    public void a(b_2 dataSnapshot) {

        String valetName = dataSnapshot.a("valetname").c().toString();
        String valetNumber = dataSnapshot.a("valetnumber").c().toString();
        String address = dataSnapshot.a("address").c().toString();
        String estimatedTime = dataSnapshot.a("approxtime").c().toString();
        String amount = dataSnapshot.a("price").c().toString();

        // Stored for the restaurant call button, which looks up the phone number under this key.
        fragment.hotelKey= dataSnapshot.a("hotelkey").c().toString();
        fragment. valetNumber =valetNumber;

        fragment. valetNameView.setText(valetName);
        fragment.valetNumberView.setText(valetNumber);
        fragment.addressView.setText(address);
        // approxtime is shown as minutes, e.g. 25 becomes "25 Mins".
        fragment.estimatedTimeView.setText(estimatedTime+" Mins");
        fragment.moneyView.setText(amount);
        fragment.moneyView.b();
        fragment.moneyView.a();
    }

    @Override
    public void a(c_2 databaseError) {

    }
};
