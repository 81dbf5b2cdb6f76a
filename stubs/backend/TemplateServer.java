/* Stand-in for the template backend: an HTTP server on 127.0.0.1 serving the category list, a
 * category's templates sorted by recent, popular or favorite, and the template files, all from
 * stubs/backend/data. start() points the app's base-URL setting (ApiFactory.BASE_URL_PROPERTY) at it. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TemplateServer {

    public static final Path DATA = Paths.get(System.getProperty("template.data", "stubs/backend/data"));
    private final HttpServer server;
    public final String baseUrl;

    private TemplateServer(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static TemplateServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        TemplateServer ts = new TemplateServer(http);
        http.createContext("/categories", ex -> ts.send(ex, 200, Files.readAllBytes(DATA.resolve("categories.json")), "application/json"));
        http.createContext("/templates", ts::templates);
        http.createContext("/files/", ex -> {
            Path file = DATA.resolve("files").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) ts.send(ex, 200, Files.readAllBytes(file), "application/octet-stream");
            else ts.send(ex, 404, new byte[0], "text/plain");
        });
        http.start();
        System.setProperty(api.ApiFactory.BASE_URL_PROPERTY, ts.baseUrl);
        return ts;
    }

    public void stop() {
        server.stop(0);
    }

    private void templates(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String sort = query.getOrDefault("sort", "recent");
        String key = sort.equals("popular") ? "downloadCount" : sort.equals("favorite") ? "favoriteCount" : "createdAt";
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Files.readString(DATA.resolve("templates.json"))).getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("catId").getAsString().equals(query.get("cat_id"))) {
                t.addProperty("fileUrl", baseUrl + t.get("fileUrl").getAsString());
                list.add(t);
            }
        }
        Comparator<JsonObject> order = key.equals("createdAt")
                ? Comparator.comparing(t -> t.get(key).getAsString())
                : Comparator.comparingLong(t -> t.get(key).getAsLong());
        list.sort(order.reversed());
        JsonArray templates = new JsonArray();
        list.forEach(templates::add);
        JsonObject body = new JsonObject();
        body.add("templates", templates);
        send(ex, 200, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
