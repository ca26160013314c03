package app.hotel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firebase.nodes.DatabaseNodes;
import app.order.adapter.ReportItemAdapter;
import app.hotel.viewholder.OrderReportViewHolder;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.OrderReportAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;

import androidx.fragment.app.Fragment;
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
public class OrderReportFragment extends Fragment
{
    public View rootView;
    public e_2 reportQuery;
    public ReportItemAdapter reportFilter;

    public RecyclerView reportList;

    public FirebaseRecyclerAdapter<Report_Model,OrderReportViewHolder> reportAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_order_report,container,false);

        reportList = rootView.findViewById(R.id.orderreport_Recycerlview);

        // set the query
        reportQuery = g_2.a().a(DatabaseNodes.allUserRequestDataNode).b(FirebaseAuth.getInstance().a().p());
        // Keeps this node synced locally so the report list can show while offline.
        reportQuery.a(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // recyclerview parameters
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,true);
        layoutManager.setStackFromEnd(true);
        reportList.setLayoutManager(layoutManager);

        // query configuration
        j_2 fireRepoQuery = reportQuery.a("timestamp");

        b_2<Report_Model> parser = new b_2<>(Report_Model.class);
        d_2<Report_Model> snapshots = new d_2<>(fireRepoQuery, parser);
        // Passing this fragment as the lifecycle owner lets the adapter start and stop listening
        // with the fragment.
        f_2<Report_Model> option = new f_2<>(snapshots, this, null);

        reportAdapter = new OrderReportAdapter(this, option);
        reportList.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetChanged();
    }
}
