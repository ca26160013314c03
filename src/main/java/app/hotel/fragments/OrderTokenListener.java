package app.hotel.fragments;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;

import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.m;

/**
 * Collects the "token" child of every child node into the activity's extra list.
 */
public class OrderTokenListener implements m {
    public final OrderActvity_1 activity;

    public OrderTokenListener(OrderActvity_1 activity) {
        this.activity=activity;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        for(b_2 tokenSnapshot : dataSnapshot.a())
        {
            String token=tokenSnapshot.a("token").c().toString();
            // Appends without clearing, so reading again adds duplicates.
            activity.dataList.add(token);
        }
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
