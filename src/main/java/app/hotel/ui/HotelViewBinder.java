package app.hotel.ui;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.HotelsAvailableAdapter;

import app.hotel.viewholder.HotelListViewHolder;

/**
 * Binds one hotel record to a list row. Every field read must exist, because c().toString() is
 * called on each value.
 */
public class HotelViewBinder implements d.f.c.c.m {
    public final HotelsAvailableAdapter adapter;
    public final HotelListViewHolder holder;
    public HotelViewBinder(HotelsAvailableAdapter adapter, HotelListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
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

        holder.addressText.setText(address);
        // The image is loaded with the fragment's j() value.
        holder.setHotelImage(image, adapter.fragment.getActivity());
        holder.hotelName.setText(name);
        // Example: a personinrs of 250 shows "250 per person".
        holder.perPersonText.setText(priceperhead + " per person");
        holder.hotelSpeciality.setText(speciality);
    }

    @Override
    public void a(d.f.c.c.c_2 databaseError) {
    }
}
