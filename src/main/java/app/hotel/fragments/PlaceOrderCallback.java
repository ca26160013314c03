/*
 * Places one order for the signed-in user when the snapshot it is given arrives, unless that
 * snapshot already holds a child keyed by the user's id. The order is written as separate child
 * values under that id: a geohash-indexed location, each dish name with its quantity, prices,
 * hotel, addresses and times. It then sends one push per entry in the activity's dataList through
 * its session, and replaces the activity with the home screen. All input is read from public
 * fields of the ordering activity at the moment the snapshot arrives.
 */
package app.hotel.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.firebase.geofire.GeoLocation;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Data;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Sender;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.order_steps.OrderActvity_1;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class PlaceOrderCallback implements  ValueEventListener{
    public final OrderActvity_1 activity;
    public final DatabaseReference databaseRef;
    public final String address;

    public PlaceOrderCallback(OrderActvity_1 activity, DatabaseReference databaseRef, String address) {
        this.activity = activity;
        this.databaseRef = databaseRef;
        this.address = address;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Checking if a request already exists, user can only place one request
        boolean check=dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid());
        if (!check) {
            // get current time
            Time now = new Time(Time.getCurrentTimezone());
            now.setToNow();

            // The format gives the local hour, minutes and seconds, with the hour space-padded
            // rather than zero-padded.
            String time = now.format("%k:%M:%S").toString();
            DatabaseReference newDatabaseReference = databaseRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid());
            // result unused
            try {
                new Handler(Looper.getMainLooper());
            } catch (Throwable e) {
                Executors.newSingleThreadExecutor();
            }

            double lat=activity.latitude;
            double longitude=activity.longitude;
            if (!GeoLocation.coordinatesValid(lat, longitude)) {
                throw new IllegalArgumentException("Not a valid geo location: " + lat + ", " + longitude);
            }
            DatabaseReference locationRef = newDatabaseReference.child("Location");

            if (!GeoLocation.coordinatesValid(lat, longitude)) {
                throw new IllegalArgumentException(
                        String.format("Not valid location coordinates: [%f, %f]", lat, longitude));
            }

            // Builds a ten-character geohash: bits alternate between longitude and latitude, each
            // bit halving that coordinate's range, and every five bits pick one base32 character.
            // The ranges are local, so each call starts from the whole globe. For (0, 0) the first
            // five bits are 0,0,1,1,1 (longitude 0 is not above 0, latitude 0 is not above 0,
            // longitude 0 is above -90, latitude 0 is above -45, longitude 0 is above -45), giving
            // 7 and the character '7'.
            double[] longitudeRange = {-180.0, 180.0};
            double[] latitudeRange = {-90.0, 90.0};
            char[] buffer = new char[10];
            for (int i = 0; i < 10; i++) {
                int hashVal = 0;
                for (int j = 0; j < 5; j++) {
                    // The bit index runs across characters, so the alternation continues from one
                    // character to the next rather than restarting with longitude.
                    boolean isEven = ((i * 5) + j) % 2 == 0;
                    double value = isEven ? longitude : lat;
                    double[] range = isEven ? longitudeRange : latitudeRange;
                    double mid = (range[0] + range[1]) / 2;
                    if (value > mid) {
                        hashVal = (hashVal << 1) + 1;
                        range[0] = mid;
                    } else {
                        hashVal = (hashVal << 1);
                        range[1] = mid;
                    }
                }
                int base32Value;
                if (hashVal >= 0 && hashVal < 32) {
                    base32Value = hashVal;
                } else {
                    throw new IllegalArgumentException("Not a valid base32 value: " + hashVal);
                }
                buffer[i] = "0123456789bcdefghjkmnpqrstuvwxyz".charAt(base32Value);
            }
            String geoHash = new String(buffer);
            Map<String, Object> toSet = new HashMap<>();
            toSet.put("g", geoHash);
            toSet.put("l", Arrays.asList(lat, longitude));
            // The geohash is also given as the priority of the location node, next to the "g" and
            // "l" fields.
            locationRef.setValue(toSet, geoHash, null);

            // nameList and quantityList are read in parallel, so quantityList needs at least as
            // many entries; a repeated name overwrites the earlier quantity, and Firebase rejects
            // keys containing '.', '#', '$', '[' or ']'.
            for (int i = 0; i < activity.nameList.size(); i++) {
                Log.e("ORDERLOG", activity.nameList.get(i));
                Log.e("ORDERLOG", activity.quantityList.get(i));
                newDatabaseReference.child("orderdetails").child(activity.nameList.get(i)).setValue(activity.quantityList.get(i));
            }
            newDatabaseReference.child("totalprice").setValue(activity.grandTotalTextView.getValueString().toString());
            newDatabaseReference.child("hotelkey").setValue(activity.hotelKey);
            newDatabaseReference.child("hotelname").setValue(activity.hotelNameTextView.getText().toString());
            newDatabaseReference.child("locationAddress").setValue(activity.address);
            Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show();
            // Each setValue is a separate asynchronous write that returns at once, so the activity
            // can finish below while writes are still pending and the server may apply them one by
            // one.
            newDatabaseReference.child("id").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
            newDatabaseReference.child("address").setValue(address);
            newDatabaseReference.child("addressfromlocation").setValue(activity.address);
            newDatabaseReference.child("hotelkey").setValue(activity.hotelKey);
            newDatabaseReference.child("time").setValue(time);
            // The timestamp takes ServerValue.TIMESTAMP rather than the local time string above.
            newDatabaseReference.child("timestamp").setValue(ServerValue.TIMESTAMP);
            newDatabaseReference.child("dishes_id").setValue(activity.dishIds.toString());
            newDatabaseReference.child("dishesquantity").setValue(activity.dishesQuantity.toString());
            newDatabaseReference.child("dishList").setValue(activity.dishNames.toString());
            newDatabaseReference.child("priceList").setValue(activity.prices.toString());
            for (int i = 0; i < activity.dataList.size(); i++) {
                // Each recipient in dataList gets the same payload; only the Sender target
                // differs.
                Data data = new Data("requestfood", "A new request", "sdf");
                Sender sender = new Sender(activity.dataList.get(i), data);
                FcmResponseCallback callback = new FcmResponseCallback(this);
                activity.session.sendPush(sender).enqueue(callback);
            }
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            // An existing entry for this user leaves the database untouched and the activity open.
            Toast.makeText(activity,"You can only place one request!!!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
