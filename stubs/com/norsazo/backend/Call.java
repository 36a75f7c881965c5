// Part of the stand-in for the app's backend (see BackendServer): one HTTP request as the stand-in's
// handlers read it, the refusal they answer with, and the JSON helpers they share.
package com.norsazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Call {

    /** A request the stand-in refuses: its HTTP status and a short reason. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final String method;
    final String[] path;
    final Map<String, String> query = new HashMap<>();
    final HttpExchange exchange;
    private final String body;

    Call(HttpExchange exchange, String[] path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String query(String name) {
        return query.get(name);
    }

    /** The JSON object the request carries; 400 without one. */
    JsonObject json() {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refusal(400, "a JSON object is expected");
    }

    /** A header the call cannot do without; 401 when it is missing. */
    String credential(String name) {
        String value = header(name);
        if (value == null || value.isEmpty()) throw new Refusal(401, name + " missing");
        return value;
    }

    static String str(JsonObject object, String name) {
        if (object == null) return null;
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static JsonObject obj(JsonObject object, String name) {
        if (object == null) return null;
        JsonElement element = object.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject object, String name) {
        if (object == null) return new JsonArray();
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static String required(JsonObject object, String name) {
        String value = str(object, name);
        if (value == null || value.trim().isEmpty()) throw new Refusal(400, name + " is required");
        return value.trim();
    }

    static JsonElement orNull(JsonElement element) {
        return element == null ? JsonNull.INSTANCE : element.deepCopy();
    }

    /** A random token that can't be guessed (URL-safe). */
    static String token(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    /** A time as the app's models carry it, e.g. 2024-05-01T09:30:00.000Z. */
    static String timestamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
