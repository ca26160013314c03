/*
 * Lists an order's dishes with their quantities in a RecyclerView, one row per name. Each row
 * reads the name and quantity at the same index of two parallel lists, which are stored as given.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import java.util.ArrayList;
import java.util.List;

public class ReportItemAdapter extends RecyclerView.Adapter {
    public List<String> dishNames = new ArrayList<>();
    public List<String> dishQuantities = new ArrayList<>();

    public ReportItemAdapter(List<String> dishNames, List<String> dishQuantities, Context context) {
        this.dishNames = dishNames;
        this.dishQuantities = dishQuantities;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderdetail_layout_item,
                parent,false);
        return new ReportItemAdapter.OrderDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailViewHolder orderDetailViewHolder = (OrderDetailViewHolder) holder;
        // The quantities list must have at least as many entries as the names list, since the row
        // count comes from the names. A shorter list throws IndexOutOfBoundsException here.
        orderDetailViewHolder.quantityView.setText(dishQuantities.get(position));
        orderDetailViewHolder.nameView.setText(dishNames.get(position));
    }

    @Override
    public int getItemCount() {
        return dishNames.size();
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to its adapter.
     */
    class OrderDetailViewHolder extends  RecyclerView.ViewHolder{
        public TextView nameView,quantityView;

        /**
         * Looks up the two text views once per holder, so binding only has to set text.
         */
        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.orderdetail_dishNameTextview);
            quantityView = itemView.findViewById(R.id.orderdetail_dishQuantityTextview);
        }
    }
}
