package com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.ui.OrderReportBinder;
import app.hotel.ui.OrderReportFragment;
import app.hotel.viewholder.OrderReportViewHolder;

import d.e.b.c.f_2;
import d.f.c.c.g_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists order reports kept under the signed-in user's node in the order reports tree.
 */
public class OrderReportAdapter extends FirebaseRecyclerAdapter<com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model, OrderReportViewHolder> {
    public final OrderReportFragment listener;
    public Map<String , String> values = new HashMap<>();
    public View view;

    public OrderReportAdapter(OrderReportFragment listener, f_2 options) {
        super(options);
        this.listener = listener;
    }

    @Override
    public void a(OrderReportViewHolder holder, int position, com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Report_Model model) {
        // The path is order reports, then the current user's id, then this row's snapshot key, so
        // a user is expected to be signed in before binding.
        g_2.a().a(DatabaseNodes.allUserRequestDataNode).b(FirebaseAuth.getInstance().a().p()).b(b(position).b())
                .a(new OrderReportBinder(this,holder,model));
       }

    @Override
    public OrderReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(com.veldalia.dhomne.amd.imphibian.yatajbiryani.R.layout.reports_layout_item,parent,false);
        return new OrderReportViewHolder(view);
    }
}
