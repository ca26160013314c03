package app.hotel.ui;

import android.content.Intent;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.DishActivity;

/**
 * Reads a hotel record once and opens DishActivity with its key, name and status.
 */
public class DishNavigationListener implements d.f.c.c.m {
    public final String hotelKey;
    public final HotelItemClickListener parent;

    public DishNavigationListener(HotelItemClickListener itemClickListener, String hotelKey) {
        this.parent = itemClickListener;
        this.hotelKey = hotelKey;
    }

    @Override
    public void a(d.f.c.c.b_2 snapshot) {
        String name = snapshot.a("name").c().toString();
        String address = snapshot.a("address").c().toString();
        String image = snapshot.a("hotel_image").c().toString();
        String location = snapshot.a("location").c().toString();
        String number = snapshot.a("number").c().toString();
        String priceperhead = snapshot.a("personinrs").c().toString();
        String speciality = snapshot.a("speciality").c().toString();
        String time = snapshot.a("time").c().toString();

        // Without a status child, the empty string is sent, as before any hotel was opened.
        if (snapshot.b("status")) {
            parent.adapter.fragment.hotelStatus = snapshot.a("status").c().toString();
        } else {
            parent.adapter.fragment.hotelStatus = "";
        }

        Intent intent = new Intent(parent.adapter.fragment.getActivity(),
                DishActivity.class);

        // hotelKey comes from the holder's current adapter position, as does the record read here.
        intent.putExtra("hotelkey", hotelKey);
        intent.putExtra("hotelname", name);
        intent.putExtra("hotelstatus",parent.adapter.fragment.hotelStatus);

        parent.adapter.fragment.startActivity(intent);
    }

    @Override
    public void a(d.f.c.c.c_2 databaseError) {
    }
}
