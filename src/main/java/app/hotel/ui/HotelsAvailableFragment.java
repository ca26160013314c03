/*
 * Shows the hotel list, an advert slider and the user's current address, and leaves for
 * NotAvailableActivity when the geocoded locality does not match. onCreateView finds the views and
 * opens synced references to the ads and hotel nodes. onViewCreated builds the location presenter
 * and a FirebaseRecyclerAdapter over hotels ordered by recent_sort, and attaches
 * BannerSliderListener to fill the slider. The lifecycle runs onViewCreated before onStart, so
 * adapter and presenter exist before the start and stop callbacks use them. The presenter reports
 * back through the LocationListener callbacks.
 */
package app.hotel.ui;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.fragments.HotelsAvailableAdapter;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.HotelModel;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys.NotAvailableActivity;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.presenter.LocationListener;
import app.hotel.presenter.LocationPresenter;
import app.hotel.presenter.SliderImageLoader;
import app.hotel.viewholder.HotelListViewHolder;
import app.location.gms.ApiClientHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ss.com.bannerslider.Slider;

public class HotelsAvailableFragment extends Fragment implements LocationListener  {

    public View rootView;
    public TextView locationText;
    public Slider slider;
    public DatabaseReference sortReference, imagesReference;
    public RecyclerView hotelRecyclerView;

    public LocationPresenter presenter;
    public ApiClientHolder clientManager;

    /**
     * Boxed so both stay null until the first fix; onAddressFound skips geocoding while either is
     * null.
     */
    public Double longitude;
    public Double latitude;
    /**
     * BannerSliderListener clears and refills this list on each ads change and hands it to the
     * slider adapter.
     */
    public List<String> sliderImages = new ArrayList<>();
    public FirebaseRecyclerAdapter<HotelModel, HotelListViewHolder> adapter;
    /**
     * Set by DishNavigationListener just before it opens the dish screen; empty until a hotel is
     * tapped.
     */
    public String hotelStatus = "";

    public HotelsAvailableFragment() {
        // Required empty public constructor
    }


    @Override
    public void onPause() {
        super.onPause();
        adapter.startListening();
    }


    @Override
    public void onResume() {
        super.onResume();
        adapter.startListening();
    }


    @Override
    public void onStart() {
        super.onStart();
        adapter.startListening();
        // The view is set before updates start, so the first results already reach this fragment.
        presenter.view = this;
        presenter.startUpdates();
    }


    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
        // Dropping the view and clearing the disposables stops location results from arriving
        // after the fragment has stopped.
        presenter.view = null;
        presenter.disposables.clear();
    }

    @Override
    public void onLocationFound(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onAddressFound(Address address) {
        if (address != null) {
            String strAdd = "";
            int limit = address.getMaxAddressLineIndex();
            for (int i = 0; i <= limit; i++) {
                strAdd += address.getAddressLine(i);
                if (i != limit) {
                    strAdd += "\n";
                }
            }
            locationText.setText(strAdd);

            if (latitude != null && longitude != null) {
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                List<Address> addresses = null;

                try {
                    // Asks for at most one match for the most recent fix; an IOException leaves
                    // the list null.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // the geocoder may fail or find nothing
                if (addresses != null && !addresses.isEmpty()) {
                    String lines_1 = addresses.get(0).getAddressLine(0);
                    String lines_2 = addresses.get(0).getAddressLine(1);
                    String lines_3 = addresses.get(0).getAddressLine(2);
                    // String.valueOf turns a missing locality into the text "null", so trim and
                    // the comparison below cannot throw.
                    String addressline = String.valueOf(addresses.get(0).getLocality()).trim();
                    // The match is exact and case-sensitive after trimming. Any other locality, or
                    // none, finishes the host activity.
                    if (!addressline.equals("Nagpur")) {
                        Intent switchactivity = new Intent(getActivity(), NotAvailableActivity.class);
                        startActivity(switchactivity);
                        getActivity().overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
                        // Finishing the host activity after the transition means back does not
                        // return to this list.
                        getActivity().finish();
                    }
                }
            }
        }
    }

    @Override
    public void onLocationError() {
        // Asks the presenter to start updates again, so an error leads straight to a new attempt.
        presenter.startUpdates();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_hotels_available_, container, false);
        locationText = (TextView) rootView.findViewById(R.id.order_locationTextview);
        slider = (Slider) rootView.findViewById(R.id.orderads_imageslider);
        hotelRecyclerView = (RecyclerView) rootView.findViewById(R.id.order_hotelRecycerlview);

        // This is a static field of Slider, so the loader applies to every slider, not just this
        // one.
        Slider.imageLoadingService = new SliderImageLoader(getActivity());

        imagesReference = FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminAdsNode);
        // keepSynced makes the client keep a local copy of these nodes up to date even without an
        // active listener.
        imagesReference.keepSynced(true);

        sortReference = FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelListNode);
        sortReference.keepSynced(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        clientManager = new ApiClientHolder(getActivity());
        // Calls made through this client time out after 15 seconds.
        clientManager.setTimeout(15L, TimeUnit.SECONDS);
        presenter = new LocationPresenter(clientManager);

        // The third argument reverses the layout. setStackFromEnd(true) also applies, so the
        // newest item shows first.
        LinearLayoutManager firstPageLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, true);
        firstPageLayoutManager.setStackFromEnd(true);
        hotelRecyclerView.setLayoutManager(firstPageLayoutManager);


        // Hotels arrive in ascending recent_sort order; the reversed layout above decides which
        // end is shown at the top.
        Query hotelQuery = sortReference.orderByChild("recent_sort");

        ClassSnapshotParser parser = new ClassSnapshotParser<>(HotelModel.class);
        // FirebaseArray listens to the query and parses each child into a HotelModel for the
        // adapter.
        FirebaseArray snapshots = new FirebaseArray<>(hotelQuery, parser);

        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, this, null);


        adapter = new HotelsAvailableAdapter(this, options);
        hotelRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The slider images come from the images child of the ads node.
        imagesReference.child("images").addValueEventListener(new BannerSliderListener(this));

    }

    /**
     * Static accessor that BannerSliderListener uses to reach the slider.
     */
    public static Slider getSlider(HotelsAvailableFragment fragment) {
        return fragment.slider;
    }
}
