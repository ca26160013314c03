package app.firebase.nodes;

import app.network2.ApiHolder;
import app.network2.FcmService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DatabaseNodes
{
    /**
     * Node names in the database. Renaming a string points every reader and writer at a different
     * node.
     */
    public static String
    userInformationNode = "User_Information",
    adminStatusNode = "Admin_Status",
    adminAdsNode = "Admin_Ads",
    hotelListNode = "Hotel_List",
    adminUtilsNode = "Admin_Utils",
    allRequestsNode = "All_Requests",
    requestProcessingNode = "Request_Processing",
    requestFinalNode = "REQUEST_FINAL",
    allUserRequestDataNode = "ALL_USER_REQUEST_DATA",
    hotelDishNode = "Hotel_Dish",
            tokensNode="Tokens",
    adminTokensNode="Admin_Tokens";
    /**
     * Returns an FcmService built from one client held in ApiHolder.retrofit. The client is built
     * only on the first call and reused after that.
     */
    public static FcmService getApiService()
    {
        // Lazily builds the shared client for the FCM endpoint on first use.
        if (ApiHolder.retrofit == null) {
            // The fcm.url setting points the client at another push service, such as one on this
            // machine.
            ApiHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fcm.url", "https://fcm.googleapis.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return ApiHolder.retrofit.create(FcmService.class);
    }

}
