// Stands in for HttpUrl under a short name; wraps OkHttp's HttpUrl.
// The push service's address is replaced by the system property fcm.url (the push server stand-in on
// this machine); unset, it points at a closed local port, so the real service is never reached.
package h;

import java.util.List;

import okhttp3.HttpUrl;

public class D {
    static final String PUSH_SERVICE = "https://fcm.googleapis.com/";
    public final HttpUrl a;
    /** Path segments. */
    public final List<String> g;

    D(HttpUrl url) {
        a = url;
        g = url.pathSegments();
    }

    /** Parses the URL, or null if it is not one. */
    public static D c(String url) {
        if (url.startsWith(PUSH_SERVICE)) {
            url = System.getProperty("fcm.url", "http://127.0.0.1:9/") + url.substring(PUSH_SERVICE.length());
        }
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new D(parsed);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
