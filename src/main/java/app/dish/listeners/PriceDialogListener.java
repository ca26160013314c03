/*
 * Opens the half or full portion dialog for a dish row, and stores it and its views on the
 * activity. The half and full add listeners later cancel that dialog through the activity. A new
 * dialog replaces the stored one on every click.
 */
package app.dish.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

/**
 * Listens to show the price view
 */
public class PriceDialogListener implements View.OnClickListener {
    public final DishItemBinder owner;
    public final double halfPrice;
    public final double fullPrice;

    /**
     * Arguments come as (half, full). The binder passes 90.0 and 180.0 for a 200 price with a 10
     * discount.
     */
    public PriceDialogListener(DishItemBinder owner, double halfPrice, double fullPrice) {
        this.owner = owner;
        this.halfPrice = halfPrice;
        this.fullPrice = fullPrice;
    }

    @Override
    public void onClick(View v) {
        owner.host.activity.dialog = new Dialog(owner.host.activity);
        owner.host.activity.dialog.setContentView(R.layout.half_full_custom_dialog);
        owner.host.activity.dialog.setCanceledOnTouchOutside(true);


        // The half price goes to the view stored as totalPriceView, and the full price to
        // subtotalView.
        owner.host.activity.totalPriceView = (EasyMoneyTextView) owner.host.activity.dialog.findViewById(R.id.customdialog_half_moneyTextview);
        owner.host.activity.subtotalView = (EasyMoneyTextView) owner.host.activity.dialog.findViewById(R.id.customdialog_full_moneyTextview);

        // addButton adds a half portion and checkoutButton adds a full one. Each listener reads
        // its price from this object.
        owner.host.activity.addButton = (Button) owner.host.activity.dialog.findViewById(R.id.customdialog_half_moneyAddButton);
        owner.host.activity.checkoutButton = (Button) owner.host.activity.dialog.findViewById(R.id.customdialog_full_moneyAddButton);
        // The layout must hold all these ids, or findViewById returns null and the setText calls
        // below throw.
        owner.host.activity.emptyText = (TextView) owner.host.activity.dialog.findViewById(R.id.noansdbsui);


        owner.host.activity.totalPriceView.setText(String.valueOf(halfPrice));
        owner.host.activity.subtotalView.setText(String.valueOf(fullPrice));
        owner.host.activity.emptyText.setText(owner.dish.getName());

        owner.host.activity.addButton.setOnClickListener(new HalfPriceClickListener(this));
        owner.host.activity.checkoutButton.setOnClickListener(new FullPriceClickListener(this));



        // The animation style is set before show() so that opening uses it.
        owner.host.activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        owner.host.activity.dialog.show();
        // The transparent background is set after show(), on the same window.
        owner.host.activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



    }
}
