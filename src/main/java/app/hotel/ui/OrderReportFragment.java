/*
 * Shows the signed-in user's order reports in a list kept live from the realtime database.
 * onCreateView inflates the layout, finds the list and builds the reference to this user's entries
 * under the request-data node. onViewCreated then orders those entries by timestamp and binds them
 * through a FirebaseUI adapter, so it depends on the fields the first method set.
 */
package app.hotel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firebase.nodes.DatabaseNodes;
import app.order.adapter.ReportItemAdapter;
import app.hotel.viewholder.OrderReportViewHolder;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.OrderReportAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;

public class OrderReportFragment extends Fragment
{
    public View rootView;
    public DatabaseReference reportQuery;
    public ReportItemAdapter reportFilter;

    public RecyclerView reportList;

    public FirebaseRecyclerAdapter<Report_Model,OrderReportViewHolder> reportAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_order_report,container,false);

        reportList = rootView.findViewById(R.id.orderreport_Recycerlview);

        // set the query
        reportQuery = FirebaseDatabase.getInstance().getReference(DatabaseNodes.allUserRequestDataNode).child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The previous line reads getCurrentUser().getUid(), so a user must be signed in here.
        // keepSynced keeps this path's local cache current even while no listener is attached.
        reportQuery.keepSynced(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // recyclerview parameters
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,true);
        // Reverse layout draws the last entry in timestamp order, the one with the largest
        // timestamp, at the top.
        layoutManager.setStackFromEnd(true);
        reportList.setLayoutManager(layoutManager);

        // query configuration
        Query fireRepoQuery = reportQuery.orderByChild("timestamp");

        // Each child of the ordered query is parsed into a Report_Model, and FirebaseArray holds
        // them in query order.
        ClassSnapshotParser<Report_Model> parser = new ClassSnapshotParser<>(Report_Model.class);
        FirebaseArray<Report_Model> snapshots = new FirebaseArray<>(fireRepoQuery, parser);
        // Passing this fragment as lifecycle owner lets the adapter start and stop listening with
        // the fragment's lifecycle, so no explicit startListening call is made.
        FirebaseRecyclerOptions<Report_Model> option = new FirebaseRecyclerOptions<>(snapshots, this, null);

        reportAdapter = new OrderReportAdapter(this, option);
        reportList.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetChanged();
    }
}
