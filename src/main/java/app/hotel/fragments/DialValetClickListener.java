package app.hotel.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the valet number last stored by the order listener.
 */
public class DialValetClickListener implements View.OnClickListener {
    public final DeliveryFragment fragment;

    public DialValetClickListener(DeliveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // Before valet data arrives the field is still null and there is nothing to dial.
        if (fragment.valetNumber == null) return;
        Uri number = Uri.parse("tel:"+fragment. valetNumber);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        fragment.startActivity(callIntent);
    }
}
