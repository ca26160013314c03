// Stands in for the push service (FCM's legacy HTTP endpoint) that app.network2.FcmService posts to:
// a local server on 127.0.0.1 that takes POST fcm/send with {to, data}, records each push and answers
// {"success":1} when "to" is a registered token, else {"success":0,"failure":1}.
package push;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class PushServer {
    final HttpServer server;
    final Set<String> tokens = new CopyOnWriteArraySet<>();
    final List<JsonObject> received = new CopyOnWriteArrayList<>();

    PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fcm/send", this::handle);
        server.start();
    }

    /** Starts a server on a free port and points the app at it (system property fcm.url). */
    public static PushServer start() throws IOException {
        PushServer push = new PushServer();
        System.setProperty("fcm.url", push.url());
        return push;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A device token the service knows: pushes to it succeed. */
    public void register(String token) {
        tokens.add(token);
    }

    /** The bodies ({to, data}) received so far, in order. */
    public List<JsonObject> received() {
        return received;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        // Authorization is never checked here; FCM rejects a missing or wrong key with 401.
        JsonObject push = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        received.add(push);
        boolean known = push.has("to") && tokens.contains(push.get("to").getAsString());
        // FCM also returns multicast_id and per-token results; here only the counts.
        byte[] answer = (known ? "{\"success\":1,\"failure\":0}" : "{\"success\":0,\"failure\":1}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
