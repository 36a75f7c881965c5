package com.norsazo.utils;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** The device language, e.g. "es" (see StringUtils.getLanguage). */
    public static String getLanguage() {
        return StringUtils.getLanguage();
    }
}
