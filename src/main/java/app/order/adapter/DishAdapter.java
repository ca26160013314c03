/*
 * Shows the dishes of an order in a RecyclerView from parallel lists of ids, portions and names,
 * indexed by row. Binding a row sets the name and portion at once, then attaches a database
 * listener to the dish's entry under the hotel dish node for this userId. DishBinder fills the
 * description, veg icon and price when the data arrives, and records the price in the class-wide
 * prices list. RemoveDishClickListener deletes a row from every list, so the lists must stay the
 * same length.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.firebase.nodes.DatabaseNodes;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import java.util.ArrayList;
import java.util.List;

public class DishAdapter extends RecyclerView.Adapter {
    /**
     * Both lists are static, so every adapter shares them and code elsewhere can read them without
     * an instance. Entries in prices follow row positions.
     */
    public static List<String> prices = new ArrayList<>(), orderKeys = new ArrayList<>();
    public String userId;
    public Context context;
    public List<String> dishIds = new ArrayList<>(), dishPortions = new ArrayList<>(),
                        dishNames = new ArrayList<>();


    public DishAdapter(List<String> dishIds, List<String> dishPortions, List<String> dishNames, List<String> orderKeys, String userId, Context context)
    {
        this.dishIds = dishIds;
        this.dishPortions = dishPortions;
        this.dishNames = dishNames;
        // orderKeys is static, so each new adapter replaces the list for all instances; prices
        // starts again for the new rows.
        this.orderKeys = orderKeys;
        prices.clear();
        this.userId = userId;
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderdish_layout_item,
                parent,false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DishViewHolder dishViewHolder = (DishViewHolder) holder;
        dishViewHolder.nameView.setText(dishNames.get(position).toString());
        dishViewHolder.quantityView.setText(dishPortions.get(position).toString());
        // The listener fires now and again on each later change to the dish, each time going
        // through DishBinder's position check.
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelDishNode)
                .child(userId).child(dishIds.get(position))
                .addValueEventListener(new DishBinder(this, dishViewHolder, position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names. The ids, portions and order keys need at least as
        // many entries, or binding throws.
        return dishNames.size();
    }

    public class DishViewHolder extends RecyclerView.ViewHolder

    {
        public TextView nameView,quantityView,specialityView;
        public EasyMoneyTextView priceView;
        public Button removeButton;
        public ImageView vegIconView;

        public DishViewHolder(View view)
        {
            super(view);
            nameView = view.findViewById(R.id.orderdish_item_dishname_textview);
            quantityView = view.findViewById(R.id.orderdish_item_quqntity_textview);
            specialityView = view.findViewById(R.id.orderdish_item_dishSpeciality_textview);
            priceView = view.findViewById(R.id.orderdish_itemPrice_textview);
            vegIconView = view.findViewById(R.id.orderdish_item_vegnnonveg_imageview);
            removeButton = view.findViewById(R.id.orderdish_item_removeButton);
        }
    }
}
