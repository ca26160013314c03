/*
 * Order summary screen. It reads the dish lists and the hotel key from the launching intent, sums
 * the prices exactly into the total view, and lists the dishes in a RecyclerView. It also
 * registers Firebase listeners for admin tokens, charges and hotel info, each constructed with
 * this activity. The location presenter is attached in onStart and detached in onStop. Its
 * callbacks fill address, latitude and longitude, and placeOrder needs all three before it
 * registers a PlaceOrderCallback on the all-requests node. The fields are public, and the helper
 * classes are given the activity itself.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import app.order.adapter.DishAdapter;
import app.firebase.nodes.DatabaseNodes;
import app.hotel.fragments.HotelInfoListener;
import app.hotel.fragments.OrderClickListener;
import app.hotel.fragments.OrderDataObserver;
import app.hotel.fragments.OrderTokenListener;
import app.hotel.fragments.PlaceOrderCallback;
import app.hotel.fragments.TotalChargesListener;
import app.location.gms.ApiClientHolder;
import app.network2.FcmService;
import app.hotel.presenter.LocationListener;
import app.hotel.presenter.LocationPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class OrderActvity_1 extends AppCompatActivity implements LocationListener {

    public FcmService session;
    public EasyMoneyTextView totalMoneyTextView, deliveryChargesTextView, grandTotalTextView;
    public Button orderButton;
    public EditText addressEditText;
    public RecyclerView dishesRecyclerView;
    public SimpleDraweeView hotelImageView;
    public TextView hotelNameTextView, hotelAddressTextView;
    public List<String> dishesQuantity = new ArrayList<>();
    public List<String> dishIds = new ArrayList<>();
    public DishAdapter dishesAdapter;
    public String hotelKey;
    public List<String> quantityList;
    public List<String> nameList;
    public List<String> dishNames = new ArrayList<>();
    public List<String> prices = new ArrayList<>();
    public DatabaseReference configRequest, hotelRequest;
    public DatabaseReference ordersReference, valetsReference, orderStatusReference;
    public List<String> dataList;
    public LocationPresenter locationHelper;
    public ApiClientHolder apiClient;
    public String address;
    public Double longitude, latitude;

    /**
     * Runs when the activity is instantiated, before onCreate. The list fields therefore start
     * empty, and the three database references exist before any view is inflated.
     */
    public OrderActvity_1() {
        new ArrayList<>();
        quantityList = new ArrayList<>();
        nameList = new ArrayList<>();
        ordersReference = FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
        valetsReference = FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestFinalNode);
        orderStatusReference = FirebaseDatabase.getInstance().getReference(DatabaseNodes.requestProcessingNode);
        dataList = new ArrayList<>();
    }

    /**
     * Needs both the trimmed text typed in the address field and a geocoded address with
     * coordinates. For example, typed text with no location fix yet leaves latitude null, so only
     * the toast appears. When the check passes, the callback receives the typed text, not the
     * geocoded address, together with the reference it listens on.
     */
    public static void placeOrder(final OrderActvity_1 orderActvity) {
        final String address = orderActvity.addressEditText.getText().toString().trim();
        if (address.isEmpty() || orderActvity.address == null || orderActvity.address.isEmpty() || orderActvity.latitude == null || orderActvity.longitude == null) {
            Toast.makeText(orderActvity, "Sorry!!! Can't order without address.", Toast.LENGTH_SHORT).show();
        } else {
            final DatabaseReference firstRequest = FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
            firstRequest.addValueEventListener(new PlaceOrderCallback(orderActvity, firstRequest, address));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_actvity);
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminTokensNode).addValueEventListener(new OrderTokenListener(this));
        session = (DatabaseNodes.getApiService());
        apiClient = new ApiClientHolder(this);
        // The 15 second timeout is set on the client before the client is handed to the
        // LocationPresenter.
        apiClient.setTimeout(15L, TimeUnit.SECONDS);
        locationHelper = new LocationPresenter(apiClient);
        totalMoneyTextView = ((EasyMoneyTextView) findViewById(R.id.order_totalMoneyTextview));
        deliveryChargesTextView = ((EasyMoneyTextView) findViewById(R.id.order_delieveryChargesTextview));
        grandTotalTextView = ((EasyMoneyTextView) findViewById(R.id.order_grandTotalTextview));
        orderButton = ((Button) findViewById(R.id.order_orderButton));
        addressEditText = ((EditText) findViewById(R.id.order_addressEdittext));
        configRequest = FirebaseDatabase.getInstance().getReference(DatabaseNodes.adminUtilsNode);
        FirebaseDatabase.getInstance().getReference(DatabaseNodes.allRequestsNode);
        Bundle data = getIntent().getExtras();

        // When extras exist, each list field is replaced by the extra under its key. Without
        // extras, the lists keep their empty defaults and hotelKey stays null.
        if (data != null) {
            dishNames = data.getStringArrayList("mylist");
            prices = data.getStringArrayList("pricelist");
            data.getStringArrayList("idList");
            quantityList = data.getStringArrayList("quantityList");
            nameList = data.getStringArrayList("nameList");
            hotelKey = data.getString("hotelkey");
            dishesQuantity = data.getStringArrayList("dishesquantity");
            dishIds = data.getStringArrayList("dishesId");
            // Summed exactly, for example 120.5 plus 80.5 gives 201.
            BigDecimal total = BigDecimal.ZERO;
            // The total view is rewritten on every pass, so it ends up showing the full sum. new
            // BigDecimal throws NumberFormatException for a price string that is not numeric. For
            // 100 plus 100, stripTrailingZeros gives 2E+2, and toPlainString turns that back into
            // "200".
            for (int i = 0; i < prices.size(); i++) {
                BigDecimal numbers = new BigDecimal(prices.get(i));
                total = total.add(numbers);
                totalMoneyTextView.setText(total.stripTrailingZeros().toPlainString());
                totalMoneyTextView.showCurrencySymbol();
                totalMoneyTextView.showCommas();
            }
        }

        hotelImageView = ((SimpleDraweeView) findViewById(R.id.order_hotelImageView));
        hotelNameTextView = ((TextView) findViewById(R.id.order_hotelNameTextview));
        hotelAddressTextView = ((TextView) findViewById(R.id.order_hotelAddressTextview));
        dishesRecyclerView = ((RecyclerView) findViewById(R.id.order_dishesRecyclerview));
        // Vertical and not reversed. This LinearLayoutManager comes from the org.solovyev llm
        // library, not the androidx class.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dishesRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list instances read from the extras above, so it works on the
        // same lists as this activity.
        dishesAdapter = new DishAdapter(dishIds, dishesQuantity, dishNames, prices, hotelKey, this);
        dishesRecyclerView.setAdapter(dishesAdapter);
        RecyclerView.Adapter adapter = dishesAdapter;
        // The observer is built with this activity and is notified whenever the adapter reports a
        // change to its data.
        OrderDataObserver dataObserver = new OrderDataObserver(this);
        adapter.registerAdapterDataObserver(dataObserver);
        configRequest.addValueEventListener(new TotalChargesListener(this));
        // hotelKey from the extras selects which child of the hotel list node the
        // HotelInfoListener watches.
        hotelRequest = FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelListNode).child(hotelKey);
        hotelRequest.addValueEventListener(new HotelInfoListener(this));
        orderButton.setOnClickListener(new OrderClickListener(this));
    }


    /**
     * The view is set before startUpdates, so location callbacks arriving from then on have this
     * activity as their target.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocationPresenter localLocationPresenter = this.locationHelper;
        localLocationPresenter.view = this;
        localLocationPresenter.startUpdates();
    }

    /**
     * Mirrors onStart. Clearing the view and the presenter's disposables stops updates from
     * reaching a stopped activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        LocationPresenter localLocationPresenter = this.locationHelper;
        localLocationPresenter.view = null;
        localLocationPresenter.disposables.clear();
    }

    /**
     * A null address leaves the previous value in place. Lines are joined with newlines and no
     * trailing one: with max index 1 the result is "line0\nline1". If the max index is -1, the
     * loop never runs and address becomes "", which placeOrder treats as missing.
     */
    @Override
    public void onAddressFound(Address address) {
        if (address != null) {
            String str = "";
            int maxAddressLineIndex = address.getMaxAddressLineIndex();
            for (int i = 0; i <= maxAddressLineIndex; i++) {
                str = str + address.getAddressLine(i);
                if (i != maxAddressLineIndex) {
                    str = str + "\n";
                }
            }
            this.address = str;
        }
    }

    /**
     * Boxed Doubles stay null until the first fix arrives, and placeOrder checks for exactly that.
     */
    @Override
    public void onLocationFound(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Each error simply restarts updates, with no count and no delay kept here.
     */
    @Override
    public void onLocationError() {
        locationHelper.startUpdates();
    }

}
