package app.hotel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseNodes;
import app.dish.listeners.ReportItemAdapter;
import app.hotel.viewholder.OrderReportViewHolder;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.ReportDetail_Model;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;

import b.m.a.i_2;
import d.e.b.c.b_2;
import d.e.b.c.d_2;
import d.e.b.c.f_2;
import d.f.c.c.e_2;
import d.f.c.c.g_2;
import d.f.c.c.j_2;

/**
 * Lists the signed-in user's order reports, each row nesting its own list of dishes read from a
 * child of that report.
 */
public class OrderReportFragment extends i_2
{
    public View rootView;
    public e_2 reportQuery;
    public ReportItemAdapter reportFilter;

    public RecyclerView reportList;

    public FirebaseRecyclerAdapter<Report_Model,OrderReportViewHolder> reportAdapter;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_order_report,container,false);

        reportList = rootView.findViewById(R.id.orderreport_Recycerlview);

        // set the query
        reportQuery = g_2.a().a(DatabaseNodes.ORDER_REPORTS).b(FirebaseAuth.getInstance().a().p());
        // Keeps this node synced locally so the report list can show while offline.
        reportQuery.a(true);

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState)
    {
        // recyclerview parameters
        LinearLayoutManager layoutManager = new LinearLayoutManager(j(),RecyclerView.VERTICAL,true);
        layoutManager.b(true);
        reportList.setLayoutManager(layoutManager);

        // query configuration
        j_2 fireRepoQuery = reportQuery.a("timestamp");

        b_2<Report_Model> parser = new b_2<>(Report_Model.class);
        d_2<Report_Model> snapshots = new d_2<>(fireRepoQuery, parser);
        // Passing this fragment as the lifecycle owner lets the adapter start and stop listening
        // with the fragment.
        f_2<Report_Model> option = new f_2<>(snapshots, this, null);

        reportAdapter = new FirebaseRecyclerAdapter<Report_Model, OrderReportViewHolder>(option)
        {
            @Override
            public OrderReportViewHolder a(ViewGroup parent, int viewType)
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_reports_layout,parent,false);
                return new OrderReportViewHolder(view);
            }

            @Override
            protected void a(OrderReportViewHolder holder, int position, Report_Model model)
            {
                holder.hotelName.setText(model.getHotel_name());
                holder.addressText.setText(model.getAddress());
                // Total price is stored as a string; a missing or non-numeric value makes
                // parseFloat throw and stops binding.
                holder.moneyText.setAmount(Float.parseFloat(model.getTotal_price()));
                holder.dateText.setText(model.getDate());
                holder.timeText.setText(model.getTime());

                LinearLayoutManager layoutManager = new LinearLayoutManager(j(),RecyclerView.VERTICAL,true);
                holder.dishList.setLayoutManager(layoutManager);

                b_2<ReportDetail_Model> dishParser = new b_2<>(ReportDetail_Model.class);
                // Dish rows are read from the child named by this report's key under the same user
                // node.
                d_2<ReportDetail_Model> dishSnapshots = new d_2<>(reportQuery.b(getRef(position).getKey()), dishParser);
                f_2<ReportDetail_Model> dishOption = new f_2<>(dishSnapshots, OrderReportFragment.this, null);

                // A new nested adapter is built on every bind, and the field keeps only the last
                // one bound.
                reportFilter = new ReportItemAdapter(dishOption);

                holder.dishList.setAdapter(reportFilter);
                reportFilter.notifyDataSetChanged();
            }
        };

        reportList.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetChanged();
    }
}
