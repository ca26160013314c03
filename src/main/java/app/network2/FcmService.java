package app.network2;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.FCMResponse;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.models.Sender;

import k.b.i_2;
import k.b.l_2;

/* Declaring the following Interface
*  which is used to perform notification services
* */
public interface FcmService {
    /**
     * The headers are sent on every push request; the key value is written into the header itself.
     */
    @i_2(
            {
                    "Content-Type:application/json",
                    //Using the server key needed to perform FCM Notification service
                    "Authorization:key=YOUR_FCM_SERVER_KEY"
            }
    )
    @l_2("fcm/send")
    // Defining the function to send a push notification
    k.b_2<FCMResponse> sendPush(@k.b.a_2 Sender body);

}
