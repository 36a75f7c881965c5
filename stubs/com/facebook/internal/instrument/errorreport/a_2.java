// Stand-in for the Facebook SDK's error report record as the moved library code names it (facebook-core keeps its
// fields private): a the report's file name, b the error message, c when it was made (s since the epoch); made
// from a message, or read back from a saved report file; toString() is the JSON that is saved and sent.
package com.facebook.internal.instrument.errorreport;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    /** How error report file names start (internal.d0 kind 2 finds them by it). */
    public static final String PREFIX = "error_log_";

    public final String a;
    public final String b;
    public final Long c;
    final File file;

    public a_2(String message) {
        c = System.currentTimeMillis() / 1000;
        b = message;
        a = PREFIX + c + ".json";
        file = null;
    }

    public a_2(File reportFile) {
        file = reportFile;
        a = reportFile.getName();
        JSONObject json = read(reportFile);
        b = json == null ? null : json.optString("error_message", null);
        c = json == null || !json.has("timestamp") ? null : json.optLong("timestamp");
    }

    private static JSONObject read(File reportFile) {
        try (FileInputStream in = new FileInputStream(reportFile)) {
            byte[] bytes = new byte[(int) reportFile.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (b != null) json.put("error_message", b);
            if (c != null) json.put("timestamp", c);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
