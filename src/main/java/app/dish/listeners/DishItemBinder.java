package app.dish.listeners;

import android.content.res.Resources;
import android.widget.ImageView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HotelDishAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Dishes_model;
import app.hotel.viewholder.HotelDishViewHolder;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Binds the database data of a dish to its item on the hotel's dish list
 */
public class DishItemBinder implements m {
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
    public void a(b_2 dataSnapshot) {
        String name = dataSnapshot.a("name").c().toString();
        String category = dataSnapshot.a("category").c().toString();
        String description = dataSnapshot.a("description").c().toString();
        String hotelname = dataSnapshot.a("hotelname").c().toString();
        String image = dataSnapshot.a("image").c().toString();
        String price = dataSnapshot.a("price").c().toString();
        String time = dataSnapshot.a("time").c().toString();
        String type = dataSnapshot.a("type").c().toString();
        String discount = dataSnapshot.a("disount").c().toString();
        // The field key is spelled "disount" as stored in the database.
        holder.discountView.setPrimaryText(discount+" %");

        double prices = Double.parseDouble(dish.getPrice());
        // Discount is a percentage of the listed price: price 200 at 10 gives 200 - 10*2 = 180.
        double yourDiscountPer = prices - Double.valueOf(dish.getDisount())*(prices/100);
        // The half-plate price is half of the discounted price, 90 in the example.
        double newCost= yourDiscountPer/2;

        holder.perPersonText.setText(String.valueOf(yourDiscountPer));
        holder.perPersonText.a();
        holder.perPersonText.b();

        holder.setHotelImage(image, host.activity);


        holder.dishSpeciality.setText(description);
        holder.dishName.setText(name);

        holder.plusButton.setOnClickListener(new PriceDialogListener(this, newCost, yourDiscountPer));
        // The constructor order is full then half, the reverse of PriceDialogListener.
        holder.minusButton.setOnClickListener(new MinusClickListener(this, yourDiscountPer, newCost));

        {
            // Any type other than "veg" or "nonveg" leaves the icon unchanged.
            if (type.equals("veg")) {
                holder.vegIcon.setImageDrawable(host.activity.getResources().getDrawable(R.drawable.veg));

            } else if (type.equals("nonveg")) {
                holder.vegIcon.setImageDrawable(host.activity.getResources().getDrawable(R.drawable.nonveg));
            }
        }


    }

    @Override
    public void a(c_2 databaseError) {

    }
}
