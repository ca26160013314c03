package app.hotel.fragments;

import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.FCMResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs whether a push notification request was accepted.
 */
public class FcmResponseCallback implements Callback<FCMResponse> {

    public FcmResponseCallback(PlaceOrderCallback sender){

    }
    @Override
    public void onResponse(Call<FCMResponse> call, Response<FCMResponse> response) {
        // Only exactly 1 counts as done; any other count, or no body on an error status, is logged
        // as failed.
        int success=response.body() == null ? 0 : response.body().success;
        if(success==1)
        {
            String msg="Done";
            Log.e("AlexMorgan",msg);
        }
        else {
            String msg="Failed";
            Log.e("AlexMorgan",msg);
        }
    }

    @Override
    public void onFailure(Call<FCMResponse> call, Throwable t) {
        // A failed call is only logged; nothing is retried.
        Log.e("ERROR",t.getMessage());
    }
}
