package com.norsazo.utils;

import io.reactivex.functions.Consumer;

/**
 * Tells the listener that the configuration was loaded (ConfigurationCallable's result); kind is
 * the step of the main activity that asked (0: its configuration load).
 */
public final class ConfigurationConsumer implements Consumer<Boolean> {

    public final ConfigurationManager.Listener listener;
    public final int kind;

    public ConfigurationConsumer(ConfigurationManager.Listener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            listener.onConfigurationLoaded();
        }
    }
}
