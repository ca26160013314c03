/*
 * Hosts the ordering flow in one frame. It shows the hotel list first, then swaps in a stage
 * fragment whenever one of three request nodes holds an entry under the signed-in user's id. Each
 * node has its own opener listener that calls showFragment with the matching child fragment. The
 * child fragments are created once with this fragment, so later switches reuse the same instances.
 */
package app.hotel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import app.firebase.nodes.DatabaseNodes;
import app.hotel.fragments.DeliveryFragment;
import app.hotel.fragments.FoodPreparationFragment;
import app.hotel.fragments.OrderConfirmationFragment;

public class OrderFragment extends Fragment  {

    public View rootView;
    public HotelsAvailableFragment hotelsFragment = new HotelsAvailableFragment();
    public OrderConfirmationFragment accountFragment = new OrderConfirmationFragment();
    public FoodPreparationFragment reportFragment = new FoodPreparationFragment();
    public DeliveryFragment ordersFragment = new DeliveryFragment();

    /**
     * The three references are built when this fragment object is created, before any view exists;
     * onCreateView attaches the listeners.
     */
    public DatabaseReference firstQuery = FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
    public DatabaseReference secondQuery = FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestProcessingNode);
    public DatabaseReference thirdQuery = FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestFinalNode);

    /**
     * Replaces whatever the frame holds and records the change on the back stack, so back undoes
     * the switch. Every call, including repeated ones for the same stage, adds another entry.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.order_fragment_frameLayout, fragment, null);
        // put the transaction on the back stack without a name
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_order, container, false);

        // The hotel list goes in first; the listeners below may replace it once their data
        // arrives.
        showFragment(hotelsFragment);

        firstQuery.addValueEventListener(new AccountFragmentOpener(this));
        secondQuery.addValueEventListener(new OrdersFragmentOpener(this));
        thirdQuery.addValueEventListener(new CartFragmentOpener(this));
        return rootView;
    }
}
