/*
 * Shows the signed-in user's order reports in a RecyclerView that is fed by a FirebaseUI query.
 * For each row it looks up the child with the same key under the user-request node, beneath the
 * current user's uid, and hands that data, together with the holder and the row's model, to an
 * OrderReportBinder.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.ui.OrderReportBinder;
import app.hotel.ui.OrderReportFragment;
import app.hotel.viewholder.OrderReportViewHolder;

import java.util.HashMap;
import java.util.Map;

public class OrderReportAdapter extends FirebaseRecyclerAdapter<com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model, OrderReportViewHolder> {
    public final OrderReportFragment listener;
    public Map<String , String> values = new HashMap<>();
    public View view;

    public OrderReportAdapter(OrderReportFragment listener, FirebaseRecyclerOptions options) {
        super(options);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OrderReportViewHolder holder, int position, com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model model) {
        // getCurrentUser returns null when no one is signed in, and getUid would then throw, so
        // rows can only be bound while a user is signed in. The value listener stays attached and
        // runs again whenever that node changes.
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.allUserRequestDataNode).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child(getRef(position).getKey())
                .addValueEventListener(new OrderReportBinder(this,holder,model));
       }

    @Override
    public OrderReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because the RecyclerView adds the row to the
        // parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(com.veldalia.dhomne.amd.imphibian.yatajbiryani.R.layout.reports_layout_item,parent,false);
        return new OrderReportViewHolder(view);
    }
}
