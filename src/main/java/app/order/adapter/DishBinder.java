package app.order.adapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

/**
 * Fills one dish row when that dish's database data arrives, if the row still stands at the
 * adapter index captured at bind time.
 */
public class DishBinder implements ValueEventListener
{
    public final int position;
    public final DishAdapter.DishViewHolder holder;
    public final DishAdapter adapter;

    public DishBinder(DishAdapter adapter, DishAdapter.DishViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // A row bound again before this data came back (after a removal) has a newer binder, and
        // this position may no longer exist, so the row is left to it.
        if (holder.getAdapterPosition() != position) return;
        holder.specialityView.setText(snapshot.child("description").getValue().toString());
        String type = snapshot.child("type").getValue().toString();
        if (type.equals("veg")) {
            holder.vegIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.veg));
        } else if (type.equals("nonveg")) {
            holder.vegIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.nonveg));
        }
        double full_price = Double.parseDouble(snapshot.child("price").getValue().toString());
        // The discount is a percentage of the full price. For example, price 200 with discount 10
        // gives 200 - 10 * 2 = 180.
        double full_price_after_discount = full_price - (Double.valueOf(snapshot.child("disount").getValue().toString()) * (full_price / 100));
        // A half plate costs half the discounted price, so 180 gives 90.
        double half_price = full_price_after_discount / 2;
        // The class-wide prices list holds each row's price at the row's position, so a row bound
        // again replaces its own entry.
        while (DishAdapter.prices.size() <= position) DishAdapter.prices.add("");
        if (adapter.dishPortions.get(position).equals("half-plate")) {
            holder.priceView.setText(String.valueOf(half_price));
            DishAdapter.prices.set(position, String.valueOf(half_price));
        } else if (adapter.dishPortions.get(position).equals("1")) {
            holder.priceView.setText(String.valueOf(full_price_after_discount));
            DishAdapter.prices.set(position, String.valueOf(full_price_after_discount));
        }
        // The listener keeps this binder; removal takes the row's current position from its holder.
        holder.removeButton.setOnClickListener(new RemoveDishClickListener(this));
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
