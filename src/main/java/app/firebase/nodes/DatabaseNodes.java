package app.firebase.nodes;

import app.network2.ApiHolder;
import app.network2.FcmService;

import d.f.d.p;

import h.D;
import h.I;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import k.s;
import k.w;
import k.y;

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
            s platform = s.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            converterFactories.add(new k.a_2());
            y.a("https://fcm.googleapis.com/", "baseUrl == null");
            D baseUrl = D.c("https://fcm.googleapis.com/");
            if (baseUrl == null) {
                throw new IllegalArgumentException(d.a.a.a.a_2.a("Illegal URL: ", "https://fcm.googleapis.com/"));
            }
            y.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException(d.a.a.a.a_2.a("baseUrl must end in /: ", baseUrl));
            }
            p gson = new p();
            k.a.a.a_2 gsonFactory = new k.a.a.a_2(gson);
            y.a(gsonFactory, "factory == null");
            converterFactories.add(gsonFactory);
            I client = new I(new I.a_2());
            Executor callbackExecutor = platform.a();
            // Copies the list so the platform's default adapter is appended after any
            // caller-supplied ones.
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.a(callbackExecutor));
            ArrayList converters = new ArrayList<>(converterFactories);
            ApiHolder.retrofit = new w(client, baseUrl, converters, adapterFactories, callbackExecutor, false);
        }
        return ApiHolder.retrofit.a(FcmService.class);
    }

}
