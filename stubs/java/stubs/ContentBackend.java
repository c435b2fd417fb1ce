/*
 * STAND-IN for the maker's content backend (it can't be had here): a small working server on the JDK's
 * com.sun.net.httpserver that serves the sample project of stubs/sample/ and the other projects' folders it is given
 * (README, "Content"), each under the project id of its project.json. Every answer is
 * built from the project's files at the time of the request: project.json (project id, version, schema, secret,
 * optional draft version) and content/ (the archive's files; the draft's replaced by those of draft/), packed on request into a zip encrypted with the
 * secret (zip4j, AES) together with a version.json written from project.json.
 *
 *   GET  content/<project>/version    {"version":..,"schema":..} of the published content
 *   GET  content/<project>/draft      the same for the draft ("draft" in project.json), else 404
 *   GET  content/<project>/<version>  the archive of the published or draft version, its secret in "Content-Secret"
 *   GET  ota/<project>/latest         {"version","schema","archive": the archive's URL}
 *   POST state/<project>              keeps the posted state (GET gives it back)
 *   GET  iplocation                   where the asking address is: iplocation.json ({"country","continent","location"})
 * A content file's "{{baseUrl}}" is served as this server's address (the IP location recipe's endpoint).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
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
import java.util.concurrent.ConcurrentHashMap;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public final class ContentBackend implements AutoCloseable {
    private final File sample;
    private final List<File> projects = new ArrayList<>();
    private final HttpServer server;
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private volatile boolean corrupt;
    /** What was asked and answered, one line a request. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());

    /** Serves the sample project in [sample], and the projects in [others], on a free port of 127.0.0.1. */
    public ContentBackend(File sample, File... others) throws IOException {
        this.sample = sample;
        projects.add(sample);
        projects.addAll(List.of(others));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The sample's project id (project.json). */
    public String project() throws IOException {
        return projectFile(sample).get("project").getAsString();
    }

    /** Archives are served cut in half while [corrupt]. */
    public void setCorrupt(boolean corrupt) {
        this.corrupt = corrupt;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonObject projectFile(File folder) throws IOException {
        return new Gson().fromJson(Files.readString(new File(folder, "project.json").toPath()), JsonObject.class);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        // the folder of the project the path names; the sample's for any other path
        File folder = sample;
        for (File candidate : projects) {
            if (path.length > 1 && projectFile(candidate).get("project").getAsString().equals(path[1])) folder = candidate;
        }
        JsonObject project = projectFile(folder);
        String id = project.get("project").getAsString();
        int version = project.get("version").getAsInt();
        int schema = project.get("schema").getAsInt();
        Integer draft = project.has("draft") ? project.get("draft").getAsInt() : null;
        boolean get = exchange.getRequestMethod().equals("GET");
        try {
            boolean state = path.length == 2 && path[0].equals("state");
            if (path.length == 1 && path[0].equals("iplocation") && get) {
                send(exchange, 200, Files.readString(new File(sample, "iplocation.json").toPath()));
            } else if (!(state || path.length == 3) || !path[1].equals(id)) {
                send(exchange, 404, "no such project or path");
            } else if (state) {
                if (!get) states.put(id, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, get ? 200 : 204, get ? states.getOrDefault(id, "{}") : null);
            } else if (path[0].equals("ota") && path[2].equals("latest") && get) {
                send(exchange, 200, "{\"version\":" + version + ",\"schema\":" + schema
                        + ",\"archive\":\"" + baseUrl() + "content/" + id + "/" + version + "\"}");
            } else if (!path[0].equals("content") || !get) {
                send(exchange, 404, "no such path");
            } else if (path[2].equals("version")) {
                send(exchange, 200, versionJson(version, schema));
            } else if (path[2].equals("draft")) {
                send(exchange, draft == null ? 404 : 200, draft == null ? "no draft" : versionJson(draft, schema));
            } else if (path[2].matches("\\d+") && (Integer.parseInt(path[2]) == version || Integer.valueOf(path[2]).equals(draft))) {
                byte[] archive = archive(folder, Integer.parseInt(path[2]), schema, project.get("secret").getAsString(), Integer.parseInt(path[2]) != version);
                if (corrupt) archive = java.util.Arrays.copyOf(archive, archive.length / 2);
                exchange.getResponseHeaders().set("Content-Secret", project.get("secret").getAsString());
                send(exchange, 200, archive);
            } else {
                send(exchange, 404, "no such version");
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    private static String versionJson(int version, int schema) {
        return "{\"version\":" + version + ",\"schema\":" + schema + "}";
    }

    /**
     * The content files with a version.json of [version] and [schema], zipped and encrypted with [secret]; for the
     * [draft], a file of the same name in draft/ replaces a content file.
     */
    private byte[] archive(File folder, int version, int schema, String secret, boolean draft) throws IOException {
        File file = Files.createTempFile("content", ".zip").toFile();
        file.delete();
        try (ZipFile zip = new ZipFile(file, secret.toCharArray())) {
            ZipParameters parameters = new ZipParameters();
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
            File[] files = new File(folder, "content").listFiles();
            for (File child : files == null ? new File[0] : files) {
                if (draft && new File(new File(folder, "draft"), child.getName()).isFile()) child = new File(new File(folder, "draft"), child.getName());
                // addFolder changes the parameters it is given (the folder's path), so it gets a copy
                if (child.isDirectory()) zip.addFolder(child, new ZipParameters(parameters));
                else if (!child.getName().endsWith(".json")) zip.addFile(child, parameters);
                else {
                    ZipParameters named = new ZipParameters(parameters);
                    named.setFileNameInZip(child.getName());
                    String text = Files.readString(child.toPath()).replace("{{baseUrl}}", baseUrl());
                    zip.addStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), named);
                }
            }
            parameters.setFileNameInZip("version.json");
            zip.addStream(new ByteArrayInputStream(versionJson(version, schema).getBytes(StandardCharsets.UTF_8)), parameters);
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " (" + bytes.length + " bytes)");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
