package com.norsazo.framework.deeplink;

import android.net.Uri;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Deep links (akzonobelvisd / akzonobelexpd) once the user allowed tracking: whether the
 * configuration enables them, and which links were already acted on in this run.
 */
public final class DeepLinkManager {

    private static DeepLinkManager instance;

    private boolean enabled;
    private final Set<String> handledLinks = new HashSet<>();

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

    /** Starts afresh: links acted on before may be acted on again. */
    public synchronized void clear() {
        handledLinks.clear();
        initialize();
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** True the first time link is offered while deep links are enabled; false afterwards. */
    public synchronized boolean shouldHandle(Uri link) {
        return enabled && link != null && handledLinks.add(link.toString());
    }
}
