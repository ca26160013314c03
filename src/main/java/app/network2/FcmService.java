package app.network2;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.FCMResponse;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Sender;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/* Declaring the following Interface
*  which is used to perform notification services
* */
public interface FcmService {
    /**
     * The headers are sent on every push request; the key value is written into the header itself.
     */
    @Headers(
            {
                    "Content-Type:application/json",
                    //Using the server key needed to perform FCM Notification service
                    "Authorization:key=YOUR_FCM_SERVER_KEY"
            }
    )
    @POST("fcm/send")
    // Defining the function to send a push notification
    Call<FCMResponse> sendPush(@Body Sender body);

}
