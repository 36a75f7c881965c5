package com.norsazo.utils;

import java.util.concurrent.Callable;

/**
 * Loads and stores the app configuration (see ConfigurationManager); true once stored. Run it off
 * the main thread.
 */
public final class ConfigurationCallable implements Callable<Boolean> {

    @Override
    public Boolean call() throws Exception {
        return ConfigurationManager.getInstance().load();
    }
}
