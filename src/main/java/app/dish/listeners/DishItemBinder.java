/*
 * Fills one row of the hotel's dish list from a database snapshot of that dish. It sets the name,
 * description, image, discount label and veg or non-veg icon. It works out the discounted full
 * price and half of it, and hands both to new plus and minus listeners. Those listeners keep this
 * binder as their owner, and reach the row, the dish, the adapter and the activity's shared cart
 * through it.
 */
package app.dish.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HotelDishAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Dishes_model;
import app.hotel.viewholder.HotelDishViewHolder;

/**
 * Binds the database data of a dish to its item on the hotel's dish list
 */
public class DishItemBinder implements ValueEventListener {
    public final HotelDishAdapter host;
    public final HotelDishViewHolder holder;
    public final Dishes_model dish;
    public final int position;

    public DishItemBinder(HotelDishAdapter host, HotelDishViewHolder holder, Dishes_model dish, int position) {
        this.host = host;
        this.holder = holder;
        this.dish = dish;
        this.position = position;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each getValue() here returns null when the child is absent, and toString() then throws,
        // so every listed child must exist.
        String name = dataSnapshot.child("name").getValue().toString();
        String category = dataSnapshot.child("category").getValue().toString();
        String description = dataSnapshot.child("description").getValue().toString();
        String hotelname = dataSnapshot.child("hotelname").getValue().toString();
        String image = dataSnapshot.child("image").getValue().toString();
        String price = dataSnapshot.child("price").getValue().toString();
        String time = dataSnapshot.child("time").getValue().toString();
        String type = dataSnapshot.child("type").getValue().toString();
        // The discount label is read from the "disount" child.
        String discount = dataSnapshot.child("disount").getValue().toString();
        holder.discountView.setPrimaryText(discount+" %");

        // The price math uses the dish model, not the snapshot. With price "200" and discount
        // "10", the full price is 200 - 10*2 = 180.0 and the half price is 90.0.
        double prices = Double.parseDouble(dish.getPrice());
        double yourDiscountPer = prices - Double.valueOf(dish.getDisount())*(prices/100);
        double newCost= yourDiscountPer/2;

        holder.perPersonText.setText(String.valueOf(yourDiscountPer));
        holder.perPersonText.showCurrencySymbol();
        holder.perPersonText.showCommas();

        holder.setHotelImage(image, host.activity);


        holder.dishSpeciality.setText(description);
        holder.dishName.setText(name);

        // The two listeners take their prices in opposite argument order: the dialog listener gets
        // (half, full) and the minus listener gets (full, half).
        holder.plusButton.setOnClickListener(new PriceDialogListener(this, newCost, yourDiscountPer));
        holder.minusButton.setOnClickListener(new MinusClickListener(this, yourDiscountPer, newCost));

        {
            // A type other than "veg" or "nonveg" leaves the icon as it was.
            if (type.equals("veg")) {
                holder.vegIcon.setImageDrawable(host.activity.getResources().getDrawable(R.drawable.veg));

            } else if (type.equals("nonveg")) {
                holder.vegIcon.setImageDrawable(host.activity.getResources().getDrawable(R.drawable.nonveg));
            }
        }


    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
