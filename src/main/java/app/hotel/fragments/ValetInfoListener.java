/*
 * Fills the delivery screen from the user's final order entry. Valet name and number, address,
 * estimated time and price go to the views, and the hotel key and valet number are kept on the
 * fragment for the two call buttons.
 */
package app.hotel.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ValetInfoListener implements ValueEventListener {
    public final DeliveryFragment fragment;

    public ValetInfoListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        String valetName = dataSnapshot.child("valetname").getValue().toString();
        String valetNumber = dataSnapshot.child("valetnumber").getValue().toString();
        String address = dataSnapshot.child("address").getValue().toString();
        String estimatedTime = dataSnapshot.child("approxtime").getValue().toString();
        String amount = dataSnapshot.child("price").getValue().toString();

        // Each change of the entry overwrites both fields, so the call buttons use the latest
        // values.
        fragment.hotelKey= dataSnapshot.child("hotelkey").getValue().toString();
        fragment. valetNumber =valetNumber;

        fragment. valetNameView.setText(valetName);
        fragment.valetNumberView.setText(valetNumber);
        fragment.addressView.setText(address);
        // approxtime is shown as minutes; e.g. 30 becomes "30 Mins".
        fragment.estimatedTimeView.setText(estimatedTime+" Mins");
        fragment.moneyView.setText(amount);
        fragment.moneyView.showCommas();
        fragment.moneyView.showCurrencySymbol();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
};
