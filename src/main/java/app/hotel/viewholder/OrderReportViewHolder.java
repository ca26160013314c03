/*
 * Finds and keeps the views of one order-report row by id, in the constructor, for the
 * order-report adapter to fill.
 */
package app.hotel.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

public class OrderReportViewHolder extends RecyclerView.ViewHolder
{
    public TextView hotelName;
    public TextView addressText;
    /**
     * The amount uses EasyMoneyTextView, a third-party money widget, not a plain TextView.
     */
    public EasyMoneyTextView moneyText;
    public TextView dateText;
    public TextView timeText;

    /**
     * A nested list inside each row; this class gives it no layout manager or adapter.
     */
    public RecyclerView dishList;

    public OrderReportViewHolder(View itemView)
    {
        super(itemView);

        hotelName = itemView.findViewById(R.id.orderreport_item_hotelname_textview);
        addressText = itemView.findViewById(R.id.orderreport_item_youraddress_textview);
        dishList = itemView.findViewById(R.id.orderreport_item_recyclerView);
        moneyText = itemView.findViewById(R.id.orderreport_item_moneytextview);
        dateText = itemView.findViewById(R.id.orderreport_item_dateTextview);
        timeText = itemView.findViewById(R.id.orderreport_item_timeTextview);
    }
}
