package app.order.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Removes the row bound in its DishBinder from every parallel list, then redraws the whole list.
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
            // The four lists are parallel by index. All must drop the same position, or names,
            // portions, ids and order keys fall out of step.
            binder.adapter.dishIds.remove(binder.position);
            binder.adapter.dishPortions.remove(binder.position);
            binder.adapter.dishNames.remove(binder.position);
            DishAdapter.orderKeys.remove(binder.position);
            binder.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(binder.adapter.context, "Sorry!!! Go Back Can't remove last item.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
