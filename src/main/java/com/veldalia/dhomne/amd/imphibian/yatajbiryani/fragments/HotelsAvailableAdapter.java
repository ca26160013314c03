package com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.HotelModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.ui.HotelItemClickListener;
import app.hotel.ui.HotelViewBinder;
import app.hotel.ui.HotelsAvailableFragment;
import app.hotel.viewholder.HotelListViewHolder;

import d.e.b.c.f_2;
import d.f.c.c.g_2;

/**
 * Lists hotels from a Firebase query and loads each hotel's full record by its key.
 */
public class HotelsAvailableAdapter extends FirebaseRecyclerAdapter<HotelModel,HotelListViewHolder> {
    public final HotelsAvailableFragment fragment;
    public View view;

    public HotelsAvailableAdapter(HotelsAvailableFragment listener, f_2 options) {
        super(options);
        this.fragment = listener;
    }

    @Override
    public void a(HotelListViewHolder holder, int position, HotelModel model) {
        // Each row looks up its own hotel node using the snapshot key at this position, so the
        // binder fills the holder once that read returns.
        g_2.a().a(DatabaseNodes.hotelListNode).b(b(position).b()).a(new HotelViewBinder(this,holder));

        // The listener captures this position, so it relies on the row being rebound when items
        // move.
        holder.itemView.setOnClickListener(new HotelItemClickListener(this,holder,position));

    }

    @Override
    public HotelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last inflated view is kept in a field, so it only ever points at the most recent
        // row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotellist_layout_item,parent,false);
        return new HotelListViewHolder(view);
    }
}
