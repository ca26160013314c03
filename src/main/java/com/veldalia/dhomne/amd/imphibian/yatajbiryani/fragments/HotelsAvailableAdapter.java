/*
 * Fills a RecyclerView of hotels from a FirebaseUI query. Each row is bound by reading the key of
 * its snapshot and attaching a HotelViewBinder to the matching child under the hotel list node.
 * Tapping a row is handled by a HotelItemClickListener that is given this adapter, the holder and
 * the row position.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.HotelModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.ui.HotelItemClickListener;
import app.hotel.ui.HotelViewBinder;
import app.hotel.ui.HotelsAvailableFragment;
import app.hotel.viewholder.HotelListViewHolder;

public class HotelsAvailableAdapter extends FirebaseRecyclerAdapter<HotelModel,HotelListViewHolder> {
    public final HotelsAvailableFragment fragment;
    public View view;

    public HotelsAvailableAdapter(HotelsAvailableFragment listener, FirebaseRecyclerOptions options) {
        super(options);
        this.fragment = listener;
    }

    @Override
    public void onBindViewHolder(HotelListViewHolder holder, int position, HotelModel model) {
        // The database key of the row at this position picks the child node to watch. A value
        // listener stays attached and fires again on every later change, and every bind attaches
        // one more.
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelListNode).child(getRef(position).getKey()).addValueEventListener(new HotelViewBinder(this,holder));

        // The position captured here is the one at bind time.
        holder.itemView.setOnClickListener(new HotelItemClickListener(this,holder,position));

    }

    @Override
    public HotelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the row view that was inflated most recently. It is replaced each time a new
        // holder is created.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotellist_layout_item,parent,false);
        return new HotelListViewHolder(view);
    }
}
