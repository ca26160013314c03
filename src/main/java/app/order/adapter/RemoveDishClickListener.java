package app.order.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Removes the row its DishBinder's holder now shows from every parallel list, then redraws the
 * whole list.
 */
public class RemoveDishClickListener implements View.OnClickListener
{
    public final DishBinder binder;

    public RemoveDishClickListener(DishBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v)
    {
        Log.e("ANHDOMNE", String.valueOf(binder.adapter.dishNames.size()));
        // Refuses to remove the only remaining dish, so the order list never becomes empty.
        if (binder.adapter.dishNames.size() >= 2) {
            // The lists are parallel by index. All must drop the row's current position, or names,
            // portions, ids, order keys and prices fall out of step.
            int position = binder.holder.getAdapterPosition();
            binder.adapter.dishIds.remove(position);
            binder.adapter.dishPortions.remove(position);
            binder.adapter.dishNames.remove(position);
            DishAdapter.orderKeys.remove(position);
            if (position < DishAdapter.prices.size()) DishAdapter.prices.remove(position);
            binder.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(binder.adapter.context, "Sorry!!! Go Back Can't remove last item.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
