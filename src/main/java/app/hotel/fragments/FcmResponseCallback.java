package app.hotel.fragments;

import android.util.Log;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.FCMResponse;

import k.b_2;
import k.d_2;
import k.u;

/**
 * Logs whether a push notification request was accepted.
 */
public class FcmResponseCallback implements d_2<FCMResponse> {

    public FcmResponseCallback(PlaceOrderCallback sender){

    }
    @Override
    public void a(b_2<FCMResponse> call, u<FCMResponse> response) {
        // Only exactly 1 counts as done; any other count, or no body on an error status, is logged
        // as failed.
        int success=response.b == null ? 0 : response.b.success;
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
    public void a(b_2<FCMResponse> call, Throwable t) {
        // A failed call is only logged; nothing is retried.
        Log.e("ERROR",t.getMessage());
    }
}
