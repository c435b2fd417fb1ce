/*
 * STAND-IN for the maker's inbox backend (it can't be had here): a small working server on the JDK's
 * com.sun.net.httpserver that serves the inbox feeds of a file (stubs/sample/inbox.json: {"secret": .., "feeds":
 * {<feedId>: {"items": [..]}}}), read at each request. A request must be signed as the app signs it: its
 * "Signature" header the hex HMAC-SHA256 of the (empty) body with the secret.
 *
 *   GET  inbox/<feedId>    the feed's notifications, {"items": [..]} (a feed the file doesn't hold has none); 401 unsigned
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class InboxBackend implements AutoCloseable {
    private final File feeds;
    private final HttpServer server;
    /** What was asked and answered, one line a request. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());

    /** Serves the feeds of the file [feeds] on a free port of 127.0.0.1. */
    public InboxBackend(File feeds) throws IOException {
        this.feeds = feeds;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The secret requests are signed with. */
    public String secret() throws IOException {
        return file().get("secret").getAsString();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonObject file() throws IOException {
        return new Gson().fromJson(Files.readString(feeds.toPath()), JsonObject.class);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        try {
            JsonObject file = file();
            if (path.length != 2 || !path[0].equals("inbox") || !exchange.getRequestMethod().equals("GET")) {
                send(exchange, 404, null);
            } else if (!sign(file.get("secret").getAsString()).equals(exchange.getRequestHeaders().getFirst("Signature"))) {
                send(exchange, 401, null);
            } else {
                JsonObject feed = file.getAsJsonObject("feeds").getAsJsonObject(path[1]);
                send(exchange, 200, feed != null ? feed : "{\"items\":[]}");
            }
        } catch (Exception e) {
            send(exchange, 500, e.toString());
        }
    }

    private static String sign(String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(new byte[0])) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " (" + bytes.length + " bytes)");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
