/*
 * Opens the named SharedPreferences file in the given mode and returns the key's text, or
 * defaultValue when the key is absent.
 */
package app.ui.prefs;

import android.content.Context;

/** One text of a preferences file. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getString(Context context, String file, int mode, String key, String defaultValue) {
        return context.getSharedPreferences(file, mode).getString(key, defaultValue);
    }
}
