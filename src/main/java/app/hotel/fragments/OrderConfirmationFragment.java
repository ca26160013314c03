/*
 * Shows a waiting screen after an order is placed: a spinning loader plus a slider of
 * advertisement images. When the view is created it attaches two child listeners that send the
 * user home when their own entry appears in one node or disappears from the other, and a value
 * listener that fills the slider from the ads node's "images" child. The listeners reach back into
 * this fragment through its public fields, so the views must be inflated before any callback
 * arrives.
 */
package app.hotel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.presenter.SliderImageLoader;

public class OrderConfirmationFragment extends Fragment {
    public View rootView;
    public Slider imageSlider;
    public RotateLoading loadingView;
    public List<String> images = new ArrayList<>();
    public DatabaseReference ordersRef;
    /**
     * Both references are built when the fragment object is created, before any view exists, and
     * are reused across view re-creations.
     */
    public DatabaseReference keyRef = FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestProcessingNode);
    public DatabaseReference statusRef = FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
    public ChildAddedListener keyListener;
    public ChildValueListener statusListener;

    public OrderConfirmationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_confirmation, container, false);
        imageSlider = rootView.findViewById(R.id.requestwait_imageslider);
        loadingView = rootView.findViewById(R.id.rotateloading);
        // This is a static field, so the loader it holds serves every slider in the process, not
        // just this one.
        Slider.imageLoadingService = new SliderImageLoader(getActivity());
        ordersRef = FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminAdsNode);
        // The ads node is mirrored locally, so its images can be read again without waiting for
        // the server.
        ordersRef.keepSynced(true);
        loadingView.start();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both listeners go back home when a child key matches the current user
        keyListener = new ChildAddedListener(this);
        keyRef.addChildEventListener(keyListener);
        statusListener = new ChildValueListener(this);
        statusRef.addChildEventListener(statusListener);
        // fetching the images shown in the slider
        ordersRef.child("images").addValueEventListener(new SliderImagesListener(this));
    }

    // Both watches go with the view; a new view attaches new ones.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        keyRef.removeEventListener(keyListener);
        statusRef.removeEventListener(statusListener);
    }

    // Accessor for the image slider
    public static Slider getImageSlider(OrderConfirmationFragment orderConfirmationFragment) {
        // Returns null until onCreateView has run.
        return orderConfirmationFragment.imageSlider;
    }
}
