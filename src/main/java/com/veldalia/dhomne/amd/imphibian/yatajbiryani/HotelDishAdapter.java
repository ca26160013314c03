/*
 * Binds a database-backed list of one hotel's dishes: the options supply the rows, each bound row
 * looks up its dish under the hotel's dish node by the row's database key, and DishItemBinder
 * fills the holder from that record.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Dishes_model;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import app.dish.listeners.DishItemBinder;
import app.firebase.nodes.DatabaseNodes;
import app.hotel.viewholder.HotelDishViewHolder;

/**
 * Lists one hotel's dishes and loads each dish's full record by its key.
 */
public class HotelDishAdapter extends FirebaseRecyclerAdapter<Dishes_model,HotelDishViewHolder> {
    public final DishActivity activity;
    public View itemView;

    public HotelDishAdapter(DishActivity activity, FirebaseRecyclerOptions<Dishes_model> options) {
        super(options);
        this.activity = activity;
    }

    public Dishes_model getDishAt(int position) {
        return getItem(position);
    }

    @Override
    public void onBindViewHolder(HotelDishViewHolder holder, int position, Dishes_model model) {
        // The path is hotelDishNode, then the activity's hotelKey, then the row's key;
        // addValueEventListener keeps calling DishItemBinder whenever that record changes, not
        // only once.
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelDishNode)
                .child(activity.hotelKey).child(getRef(position).getKey())
                .addValueEventListener(new DishItemBinder(this,holder,model,position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row's view is only ever reused at the same
        // position.
        return position;
    }

    @Override
    public HotelDishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemView keeps only the most recently inflated row.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hoteldish_layout_item,parent, false);
        return new HotelDishViewHolder(itemView);
    }
}
