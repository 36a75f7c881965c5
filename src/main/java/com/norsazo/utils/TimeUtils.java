package com.norsazo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time stamps (milliseconds since the epoch) for the records the app stores, and conversion of
 * the server's ISO-8601 dates into them.
 */
public final class TimeUtils {

    /** The date forms the server sends, most precise first; all are UTC unless they carry an offset. */
    private static final String[] SERVER_DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeStamp() {
        return now();
    }

    public static long currentTimestamp() {
        return now();
    }

    public static long getTimeStamp() {
        return now();
    }

    public static long getTimestamp() {
        return now();
    }

    public static long getCurrentTimestamp() {
        return now();
    }

    public static long getCurrentTimeStamp() {
        return now();
    }

    /**
     * The time stamp of a server date such as "2023-05-04T10:15:30.000Z"; 0 when the text is empty
     * or in none of the known forms.
     */
    public static long parseDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return 0L;
        }
        String text = date.trim();
        for (String pattern : SERVER_DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0L;
    }

    public static long toTimeStamp(String date) {
        return parseDate(date);
    }
}
