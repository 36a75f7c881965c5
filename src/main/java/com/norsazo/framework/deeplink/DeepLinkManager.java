package com.norsazo.framework.deeplink;

import android.net.Uri;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Deep links (akzonobelvisd / akzonobelexpd) once the user allowed tracking: whether the
 * configuration enables them.
 */
public final class DeepLinkManager {

    private static DeepLinkManager instance;

    private boolean enabled;

    private DeepLinkManager() {
    }

    public static synchronized DeepLinkManager getInstance() {
        if (instance == null) instance = new DeepLinkManager();
        return instance;
    }

    /** Starts handling deep links as the configuration says (deepLinkEnabled). */
    public synchronized void initialize() {
        enabled = MainApplication.instance != null
                && new SharedPreferenceManager(MainApplication.instance, "norsazo_configurations", 0)
                .getBoolean("deepLinkEnabled", false);
    }

    /** Starts afresh with the configuration as it is now. */
    public synchronized void clear() {
        initialize();
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** True while deep links are enabled, for any link. */
    public synchronized boolean shouldHandle(Uri link) {
        return enabled && link != null;
    }
}
