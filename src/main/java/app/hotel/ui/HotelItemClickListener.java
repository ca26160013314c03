/*
 * Handles a tap on a hotel row by finding that row's database key and attaching a
 * DishNavigationListener to the matching hotel record, which then opens the dish screen.
 */
package app.hotel.ui;

import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.HotelsAvailableAdapter;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.viewholder.HotelListViewHolder;

public class HotelItemClickListener implements View.OnClickListener {
    public final HotelListViewHolder holder;
    public final int position;

    public final HotelsAvailableAdapter adapter;

    public HotelItemClickListener(HotelsAvailableAdapter adapter, HotelListViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The key comes from the holder's position at click time, so it follows the row even if
        // items have moved since it was bound.
        String key = adapter.getRef(holder.getAdapterPosition()).getKey();
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelListNode)
                .child(key)
                .addValueEventListener(new DishNavigationListener(this, key));
    }
}
