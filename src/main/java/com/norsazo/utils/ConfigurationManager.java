package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the app configuration (feature switches, addresses, texts of the brand) from the backend
 * and stores it in norsazo_configurations, where ConnectivityChecker and the screens read it.
 * The backend answers a JSON object; each member is stored under its name: true/false as a
 * boolean, a whole number as an int, an array as a set of strings, anything else as a string
 * (objects as their JSON text).
 */
public final class ConfigurationManager {

    public static final String SITE_CODE = "YOUR_SITE_CODE";
    /** Set once a configuration has been stored. */
    public static final String KEY_LOADED = "configurationLoaded";

    /** Told on the main thread when a configuration has been loaded and stored. */
    public interface Listener {
        void onConfigurationLoaded();
    }

    private static ConfigurationManager instance;

    public final Context context;
    public final OkHttpClient client;

    private ConfigurationManager(Context context) {
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /** The manager of this application (a new application gets its own). */
    public static synchronized ConfigurationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new ConfigurationManager(context);
        return instance;
    }

    /** The manager set up by getInstance(Context). */
    public static synchronized ConfigurationManager getInstance() {
        if (instance == null) throw new IllegalStateException("ConfigurationManager.getInstance(Context) not called");
        return instance;
    }

    /** Fetches the configuration for the site and the device language and stores it. */
    public boolean load() throws IOException {
        HttpUrl url = HttpUrl.get(com.norsazo.network.ServiceUrls.configuration()).newBuilder()
                .addQueryParameter("siteCode", SITE_CODE)
                .addQueryParameter("language", StringUtils.getLanguage())
                .build();
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("configuration request failed: HTTP " + response.code());
            }
            try {
                store(new JSONObject(body.string()));
            } catch (JSONException e) {
                throw new IOException("configuration is no JSON object", e);
            }
        }
        return true;
    }

    /** Stores every member of configuration (see the class comment) and marks it loaded. */
    public void store(JSONObject configuration) throws JSONException {
        SharedPreferences.Editor editor = context.getSharedPreferences(ConnectivityChecker.CONFIGURATION_FILE, Context.MODE_PRIVATE).edit();
        Iterator<String> keys = configuration.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = configuration.get(key);
            if (value == JSONObject.NULL) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                Set<String> set = new HashSet<>();
                for (int i = 0; i < array.length(); i++) set.add(array.get(i).toString());
                editor.putStringSet(key, set);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.putBoolean(KEY_LOADED, true);
        editor.apply();
    }
}
