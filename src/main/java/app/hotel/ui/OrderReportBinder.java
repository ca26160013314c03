/*
 * Fills one order report row from the order's database record. The date comes from the report
 * model's timestamp; time, price, address and hotel name come from the snapshot. The orderdetails
 * map becomes a nested dish list. The map is stored on the adapter and the nested adapter on the
 * adapter's listener, so both hold the data of whichever row was bound last.
 */
package app.hotel.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.OrderReportAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model;

import app.order.adapter.ReportItemAdapter;
import app.hotel.viewholder.OrderReportViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class OrderReportBinder implements ValueEventListener {
    public final OrderReportAdapter fragment;
    public final OrderReportViewHolder holder;
    public final Report_Model report;
    public OrderReportBinder(OrderReportAdapter fragment, OrderReportViewHolder holder, Report_Model report) {
        this.fragment = fragment;
        this.holder = holder;
        this.report = report;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each of these children must be present, since toString() is called on every value read.
        String address = snapshot.child("address").getValue().toString();
        String hotelName = snapshot.child("hotelname").getValue().toString();
        String price = snapshot.child("price").getValue().toString();
        String time = snapshot.child("time").getValue().toString();

        // Gives day, month and four-digit year joined by dashes, in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        holder.dateText.setText(sdf.format(new Date(report.getTimestamp())));
        holder.timeText.setText(time);
        holder.moneyText.setText(price);
        holder.moneyText.showCurrencySymbol();
        holder.moneyText.showCommas();
        holder.addressText.setText(address);
        holder.hotelName.setText(hotelName);

        // A missing orderdetails child gives null, and the keySet call below then throws.
        fragment.values = (HashMap) snapshot.child("orderdetails").getValue();
        // Keys and values are read from the same unchanged map, so the two lists pair up by index:
        // key i belongs with value i, which is what the item adapter receives.
        ArrayList keys = Collections.list(Collections.enumeration(fragment.values.keySet()));
        ArrayList orderDisplay = Collections.list(Collections.enumeration(fragment.values.values()));

        LinearLayoutManager dishLayoutManager = new LinearLayoutManager(fragment.listener.getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // Each row gets its own layout manager, because a RecyclerView cannot share one with
        // another list.
        holder.dishList.setLayoutManager(dishLayoutManager);


        // A new item adapter is built on every bind and replaces the one stored on the listener.
        fragment.listener.reportFilter = new ReportItemAdapter(keys, orderDisplay, fragment.listener.getActivity());
        holder.dishList.setAdapter(fragment.listener.reportFilter);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
