/*
 * Stands in for the server of the in-app feedback module (com.lorrovia.sdk.ubform), which can't
 * be had: form definitions, an app's campaigns and their targeting options, passive feedback (with
 * its screenshot and telemetry lines), campaign views and survey submissions. A plain JDK HTTP
 * server on 127.0.0.1 at a free port, keeping everything in memory. Point the module at it with
 * the system property lorrovia.baseUrl = baseUrl().
 */
package com.lorrovia.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LorroviaBackend {

    private static final String ROOT = "/api/";

    private final HttpServer server;
    private final Map<String, String> forms = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> campaigns = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> targeting = new ConcurrentHashMap<>();
    private final Map<String, Integer> campaignViews = new ConcurrentHashMap<>();
    private final Map<String, Integer> screenshots = new ConcurrentHashMap<>();

    /** Feedback as posted, in the order it arrived; the n-th is feedback/n. */
    public final List<JSONObject> feedback = new CopyOnWriteArrayList<>();
    /** Survey answers as posted, each with "campaignId" set to the campaign of its address. */
    public final List<JSONObject> campaignSubmissions = new CopyOnWriteArrayList<>();
    public final List<String> telemetry = new CopyOnWriteArrayList<>();

    private LorroviaBackend(HttpServer server) {
        this.server = server;
    }

    public static LorroviaBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LorroviaBackend backend = new LorroviaBackend(server);
        server.createContext(ROOT, backend::handle);
        server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public void stop() {
        server.stop(0);
    }

    /** A form definition: {"id", "pages": [{"title", "button", "fields": [{"id", "type", "title", "required"}]}]}. */
    public void putForm(String formId, String json) {
        forms.put(formId, json);
    }

    /** A campaign of the app: {"id", "status", "targetingId", "formId", "createdAt", "lastModified", "bannerPosition", "delay"}. */
    public void putCampaign(String appId, String json) {
        JSONObject campaign = parse(json);
        List<JSONObject> list = campaigns.computeIfAbsent(appId, key -> new CopyOnWriteArrayList<>());
        list.removeIf(stored -> stored.optString("id").equals(campaign.optString("id")));
        list.add(campaign);
    }

    /** Targeting options: {"id", "event", "occurrences", "maxShows", "resetAfter", "customVariables", "language"}. */
    public void putTargeting(String json) {
        JSONObject options = parse(json);
        targeting.computeIfAbsent(options.optString("id"), key -> new JSONArray()).put(options);
    }

    public int viewsOf(String campaignId) {
        return campaignViews.getOrDefault(campaignId, 0);
    }

    /** Size in bytes of the screenshot uploaded for the n-th feedback (1-based), 0 if none. */
    public int screenshotSize(int feedbackNumber) {
        return screenshots.getOrDefault(String.valueOf(feedbackNumber), 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> path = new ArrayList<>();
        Collections.addAll(path, exchange.getRequestURI().getPath().substring(ROOT.length()).split("/"));
        path.removeIf(String::isEmpty);
        byte[] body = readAll(exchange.getRequestBody());
        try {
            route(exchange, method, path, body);
        } catch (JSONException malformed) {
            send(exchange, 400, message(malformed.getMessage()));
        }
    }

    private void route(HttpExchange exchange, String method, List<String> path, byte[] body)
            throws IOException, JSONException {
        int size = path.size();
        String first = size > 0 ? path.get(0) : "";
        if ("GET".equals(method) && size == 2 && "forms".equals(first)) {
            String form = forms.get(path.get(1));
            sendOrNotFound(exchange, form);
        } else if ("GET".equals(method) && size == 3 && "apps".equals(first) && "campaigns".equals(path.get(2))) {
            send(exchange, 200, new JSONArray(campaigns.getOrDefault(path.get(1), Collections.emptyList())).toString());
        } else if ("GET".equals(method) && size == 2 && "targeting".equals(first)) {
            JSONArray options = targeting.get(path.get(1));
            sendOrNotFound(exchange, options == null ? null : options.toString());
        } else if ("POST".equals(method) && size == 1 && "feedback".equals(first)) {
            feedback.add(new JSONObject(text(body)));
            created(exchange, "feedback/" + feedback.size());
        } else if ("PUT".equals(method) && size == 3 && "feedback".equals(first) && "screenshot".equals(path.get(2))
                && isFeedbackNumber(path.get(1))) {
            screenshots.put(path.get(1), body.length);
            send(exchange, 204, null);
        } else if ("POST".equals(method) && size == 3 && "campaigns".equals(first) && "views".equals(path.get(2))) {
            campaignViews.merge(path.get(1), 1, Integer::sum);
            send(exchange, 204, null);
        } else if ("POST".equals(method) && size == 3 && "campaigns".equals(first) && "submissions".equals(path.get(2))) {
            campaignSubmissions.add(new JSONObject(text(body)).put("campaignId", path.get(1)));
            created(exchange, "campaigns/" + path.get(1) + "/submissions/" + campaignSubmissions.size());
        } else if ("POST".equals(method) && size == 1 && "telemetry".equals(first)) {
            JSONArray lines = new JSONArray(text(body));
            for (int i = 0; i < lines.length(); i++) {
                telemetry.add(lines.getString(i));
            }
            send(exchange, 204, null);
        } else {
            send(exchange, 404, message("No " + method + " " + String.join("/", path)));
        }
    }

    private boolean isFeedbackNumber(String value) {
        try {
            int number = Integer.parseInt(value);
            return number >= 1 && number <= feedback.size();
        } catch (NumberFormatException notANumber) {
            return false;
        }
    }

    private void created(HttpExchange exchange, String resource) throws IOException {
        exchange.getResponseHeaders().set("Location", baseUrl() + resource);
        send(exchange, 201, null);
    }

    private void sendOrNotFound(HttpExchange exchange, String json) throws IOException {
        if (json == null) {
            send(exchange, 404, message("Not found"));
        } else {
            send(exchange, 200, json);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String message(String text) {
        return "{\"message\":" + JSONObject.quote(text) + "}";
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException malformed) {
            throw new IllegalArgumentException(malformed);
        }
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
