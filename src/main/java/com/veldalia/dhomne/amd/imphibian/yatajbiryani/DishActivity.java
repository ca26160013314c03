/*
 * Shows one hotel's dishes in a list fed live from the Firebase Realtime Database, under the
 * hotel-dish node for the hotel key passed in the intent. onCreate reads the intent extras and
 * sends the user to HotelCloseActivity when the status is "offline". It then builds a query
 * ordered by recent_sort, wraps it in a FirebaseArray parsed into Dishes_model, and hands that to
 * HotelDishAdapter through FirebaseRecyclerOptions. The adapter is told to start listening in
 * onStart and onResume and to stop in onStop. The cart image's clicks go to a CartCheckoutListener
 * that receives this activity.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Dishes_model;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys.HotelCloseActivity;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import app.dish.listeners.CartCheckoutListener;
import app.firebase.nodes.DatabaseNodes;
import app.hotel.viewholder.HotelDishViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DishActivity extends AppCompatActivity {

    public DishActivity() {
        Map<String, String> pushData = new HashMap<>();

    }


    public RecyclerView dishesRecycler;
    public ImageView goImageView;
    public TextView itemsCountView;
    public EasyMoneyTextView itemsTotalView;
    public Button checkoutButton;
    public Button addButton;
    public FirebaseRecyclerAdapter<Dishes_model,HotelDishViewHolder> dishAdapter;
    public String hotelKey;
    public DatabaseReference hotelDatabaseRef;
    public TextView emptyText;
    public EasyMoneyTextView subtotalView;
    public EasyMoneyTextView totalPriceView;
    public String hotelStatus;
    public List<String> dishIdsFirst = new ArrayList<>();
    public List<String> dishIdsSecond = new ArrayList<>();
    public List<String> dishNames = new ArrayList<>();
    public List<String> dishPrices = new ArrayList<>();

    public Map<String,String> quantityByDish = new HashMap<>();
    public Map<String, String> priceByDish = new HashMap<>();

    public Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish);
        hotelKey = getIntent().getStringExtra("hotelkey");
        getIntent().getStringExtra("hotelname");
        hotelStatus = getIntent().getStringExtra("hotelstatus");


        goImageView = findViewById(R.id.dish_goImageView);
        itemsCountView = findViewById(R.id.dish_itemscountTextview);
        itemsTotalView = findViewById(R.id.dish_itemsTotalTextview);
        hotelStatus = getIntent().getStringExtra("hotelstatus");

        // The caller must pass a "hotelstatus" extra: when it is missing, hotelStatus is null and
        // equals throws.
        if (hotelStatus.equals("offline")){
            Intent intent = new Intent(this, HotelCloseActivity.class);
            intent.putExtra("mesg", "This hotel is close at the moment");
            startActivity(intent);
            // finish() only schedules the close, so the rest of onCreate still runs and
            // dishAdapter is still built before onStart uses it.
            finish();
        }

        //Recycelrview
        dishesRecycler = findViewById(R.id.hoteledit_hoteleditnddishesRecycerlview);
        hotelDatabaseRef = FirebaseDatabase.getInstance().getReference(DatabaseNodes.hotelDishNode).child(hotelKey);
        // Keeps this hotel's dish data cached on the device and synced even while no listener is
        // attached.
        hotelDatabaseRef.keepSynced(true);

        //OnclickListeners
        goImageView.setOnClickListener(new CartCheckoutListener(this));

        // The third argument reverses the layout, so adapter position 0 (the lowest recent_sort in
        // the ascending query) is drawn at the bottom and later items stack above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(DishActivity.this,LinearLayoutManager.VERTICAL,true);

        layoutManager.setStackFromEnd(true);
        dishesRecycler.setLayoutManager(layoutManager);

        // Sorts ascending by the recent_sort child; children without that field come first.
        Query firebaseQuery = hotelDatabaseRef.orderByChild("recent_sort");
        ClassSnapshotParser parser = new ClassSnapshotParser<>(Dishes_model.class);

        // The FirebaseArray observes the query and keeps each child parsed into a Dishes_model for
        // the adapter to bind.
        FirebaseArray<Dishes_model> dishesoption = new FirebaseArray<>(firebaseQuery, parser);

        FirebaseRecyclerOptions<Dishes_model> dishOption = new FirebaseRecyclerOptions<>(dishesoption, this, null);
        dishAdapter = new HotelDishAdapter(this, dishOption);
        dishesRecycler.setAdapter(dishAdapter);

        dishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        dishAdapter.startListening();

    }

    @Override
    public void onResume() {
        super.onResume();
        dishAdapter.startListening();

    }

    @Override
    public void onStart() {
        super.onStart();
        dishAdapter.startListening();
    }


    @Override
    public void onStop() {
        super.onStop();
        dishAdapter.stopListening();
    }
}
