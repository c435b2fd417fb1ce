/*
 * STAND-IN for the Showclix API (it can't be had here): a small working server on the JDK's
 * com.sun.net.httpserver, its buyers and their tickets read from a JSON file (stubs/sample/showclix.json), its mails,
 * tokens and sessions kept in memory.
 *
 *   POST magic-link         {"user_email","link"}: a known buyer is "mailed" the link with "token=<token>" added
 *                           (mailTo gives it back); an unknown email 404
 *   POST magic-link/verify  {"token"}: the token's buyer, {"data":{"id","attributes":{"email","validation_token"}}};
 *                           the validation token is the session's access token; an unknown token 401
 *   GET  tickets            with "Authorization: Bearer <access token>": {"tickets":[{"name","id","void",
 *                           "event_start_time_iso"}]} of the session's buyer; else 401
 *   POST checkin/<id>       with the access token: 200 the first time a ticket of the session's buyer is checked in,
 *                           409 when it was already, 404 for another code
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ShowclixBackend implements AutoCloseable {
    private final JsonArray buyers;
    private final HttpServer server;
    private final Map<String, String> mails = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Set<String> checkedIn = ConcurrentHashMap.newKeySet();
    /** What was asked and answered, one line a request. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());

    /** Serves the buyers of [data] on a free port of 127.0.0.1. */
    public ShowclixBackend(File data) throws IOException {
        buyers = new Gson().fromJson(Files.readString(data.toPath()), JsonObject.class).getAsJsonArray("buyers");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The link last mailed to [email], null when none was. */
    public String mailTo(String email) {
        return mails.get(email);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject session = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
        if (method.equals("POST") && path.equals("magic-link")) {
            JsonObject request = new Gson().fromJson(body, JsonObject.class);
            JsonObject buyer = buyer(request.get("user_email").getAsString());
            if (buyer == null) {
                respond(exchange, 404, "{}");
                return;
            }
            String token = "t" + UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, buyer);
            String link = request.get("link").getAsString();
            mails.put(buyer.get("email").getAsString(), link + (link.contains("?") ? "&" : "?") + "token=" + token);
            respond(exchange, 200, "{}");
        } else if (method.equals("POST") && path.equals("magic-link/verify")) {
            JsonObject buyer = tokens.remove(new Gson().fromJson(body, JsonObject.class).get("token").getAsString());
            if (buyer == null) {
                respond(exchange, 401, "{}");
                return;
            }
            String access = UUID.randomUUID().toString();
            sessions.put(access, buyer);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("email", buyer.get("email").getAsString());
            attributes.addProperty("validation_token", access);
            JsonObject data = new JsonObject();
            data.addProperty("id", buyer.get("id").getAsString());
            data.add("attributes", attributes);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            respond(exchange, 200, answer.toString());
        } else if (session == null) {
            respond(exchange, 401, "{}");
        } else if (method.equals("GET") && path.equals("tickets")) {
            JsonObject answer = new JsonObject();
            answer.add("tickets", session.get("tickets"));
            respond(exchange, 200, answer.toString());
        } else if (method.equals("POST") && path.startsWith("checkin/")) {
            String code = path.substring("checkin/".length());
            boolean known = false;
            for (JsonElement ticket : session.getAsJsonArray("tickets")) {
                known |= ticket.getAsJsonObject().get("id").getAsString().equals(code);
            }
            respond(exchange, !known ? 404 : checkedIn.add(code) ? 200 : 409, "{}");
        } else {
            respond(exchange, 404, "{}");
        }
    }

    private JsonObject buyer(String email) {
        for (JsonElement buyer : buyers) {
            if (buyer.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return buyer.getAsJsonObject();
        }
        return null;
    }

    private void respond(HttpExchange exchange, int status, String body) throws IOException {
        served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
