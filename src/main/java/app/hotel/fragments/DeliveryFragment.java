/*
 * Builds the delivery screen and wires its Firebase listeners. onCreateView inflates the layout,
 * finds the views and starts the banner image feed. onViewCreated then reads the user's order
 * entry for valet details, sets both call buttons and attaches a child watch on the final-request
 * node. The listeners write back into public fields here, such as valetNumber and hotelKey, which
 * the click listeners later read. onDestroyView detaches the child watch.
 */
package app.hotel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.presenter.SliderImageLoader;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.google.firebase.auth.FirebaseAuth;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Screen shown while an order is being delivered: banner images, valet details, call buttons, and
 * a watch, held while the view lives, that leaves when the order ends.
 */
public class DeliveryFragment extends Fragment {

    public View rootView;
    public Slider imageSlider;
    public DatabaseReference imageRef;
    /**
     * Filled by DeliveryImagesListener, which clears it before each reload.
     */
    public List<String> imageUrls= new ArrayList<>();


    /**
     * Both stay null until ValetInfoListener first reads the order, and the call buttons check for
     * that.
     */
    public String valetNumber,hotelKey;

    public TextView valetNameView,valetNumberView,addressView, estimatedTimeView;

    public EasyMoneyTextView moneyView;

    public Button callRestaurantButton,callValetButton;

    /**
     * Created with the fragment, so the valet read and the child watch both use this one
     * reference.
     */
    public DatabaseReference orderRef= FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestFinalNode);
    /**
     * Kept so that onDestroyView removes the very instance that onViewCreated attached.
     */
    public DeliveryOrderStatusListener orderStatusListener;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.fragment_delivery_, container, false);
        imageSlider =rootView.findViewById(R.id.requestUnderDelivery_imageslider);

        valetNameView=rootView.findViewById(R.id.delivery_valetNameTextview);
        valetNumberView=rootView.findViewById(R.id.delivery_valetNumberTextview);
        addressView=rootView.findViewById(R.id.delivery_addressTextview);
        estimatedTimeView=rootView.findViewById(R.id.delivery_estimatedTimeTextview);
        moneyView=rootView.findViewById(R.id.delivery_moneyTextview);
        callRestaurantButton=rootView.findViewById(R.id.delivery_callRestaurantButton);
        callValetButton=rootView.findViewById(R.id.delivery_callValetButton);

        // The loader is a static field on Slider, so this replaces it for every slider in the
        // process.
        Slider.imageLoadingService = new SliderImageLoader(getActivity());

        imageRef= FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminAdsNode);
        // keepSynced keeps a local copy of the ads node updated, so banners can show before a
        // fresh fetch finishes.
        imageRef.keepSynced(true);

        imageRef.child("images").addValueEventListener(new DeliveryImagesListener(this));


        return rootView;
    }

    public static Slider getImageSlider(DeliveryFragment fragment) {
        return fragment.imageSlider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // The user's entry is keyed by their uid, so this needs a signed-in user.
        orderRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .addValueEventListener(new ValetInfoListener(this));



        callValetButton.setOnClickListener(new DialValetClickListener(this));

        callRestaurantButton.setOnClickListener(new CallRestaurantClickListener(this));

        orderStatusListener = new DeliveryOrderStatusListener(this);
        // The watch covers every direct child of the node, so any user's removed order arrives
        // here; the listener filters by uid.
        orderRef.addChildEventListener(orderStatusListener);

    }

    /**
     * The watch goes with the view; a new view attaches a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        orderRef.removeEventListener(orderStatusListener);
    }
}
