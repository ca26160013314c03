package app.order.adapter;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Fills one dish row when that dish's database data arrives, if the row still stands at the
 * adapter index captured at bind time.
 */
public class DishBinder implements m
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
    public void a(b_2 snapshot)
    {
        // A row bound again before this data came back (after a removal) has a newer binder, and
        // this position may no longer exist, so the row is left to it.
        if (holder.getAdapterPosition() != position) return;
        holder.specialityView.setText(snapshot.a("description").c().toString());
        String type = snapshot.a("type").c().toString();
        if (type.equals("veg")) {
            holder.vegIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.veg));
        } else if (type.equals("nonveg")) {
            holder.vegIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.nonveg));
        }
        double full_price = Double.parseDouble(snapshot.a("price").c().toString());
        // The discount is a percentage of the full price. For example, price 200 with discount 10
        // gives 200 - 10 * 2 = 180.
        double full_price_after_discount = full_price - (Double.valueOf(snapshot.a("disount").c().toString()) * (full_price / 100));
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
    public void a(c_2 error) {

    }
}
