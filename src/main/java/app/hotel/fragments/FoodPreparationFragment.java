/*
 * Builds the preparation screen. onCreateView inflates the layout, installs the banner image
 * loader and attaches PreparationImagesListener to the ads images. onViewCreated attaches an
 * OrderStatusListener to the final-request node, and onDestroyView removes it. The image listener
 * reaches the slider through the static getImageSlider.
 */
package app.hotel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.presenter.SliderImageLoader;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Screen shown while an order is being prepared: banner images and a watch, held while the view
 * lives, that leaves when the order changes.
 */
public class FoodPreparationFragment extends Fragment {

    public View rootView;
    public Slider imageSlider;
    public DatabaseReference imageRef;
    /**
     * Shared with PreparationImagesListener, which clears and refills it.
     */
    public List<String> imageUrls= new ArrayList<>();


    /**
     * An entry added here under the user's id ends preparation, as OrderStatusListener checks.
     */
    public DatabaseReference orderRef= FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestFinalNode);
    /**
     * Held so that onDestroyView removes the same instance it attached.
     */
    public OrderStatusListener orderStatusListener;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.fragment_food_preparation_, container, false);
        imageSlider =rootView.findViewById(R.id.requestunderPreparation_imageslider);

        // The loader is static on Slider, so this replaces it for every slider in the process.
        Slider.imageLoadingService = new SliderImageLoader(getActivity());

        imageRef= FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminAdsNode);
        imageRef.keepSynced(true);

        imageRef.child("images").addValueEventListener(new PreparationImagesListener(this));

        return rootView;
    }

    public static Slider getImageSlider(FoodPreparationFragment fragment) {
        return fragment.imageSlider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        orderStatusListener = new OrderStatusListener(this);
        // onChildAdded also fires once for each child already present, so an order already
        // finalised sends the user straight to HomeActivity.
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
