// Stands in for OkHttpClient (and its builder, I.a_2) under a short name; wraps OkHttp's client.
package h;

import okhttp3.OkHttpClient;

public class I {
    public final OkHttpClient a;

    public I(a_2 builder) {
        a = builder.a.build();
    }

    public static class a_2 {
        final OkHttpClient.Builder a = new OkHttpClient.Builder();
    }
}
