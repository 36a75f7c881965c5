package com.norsazo.utils;

/**
 * Callback types of the app's actions.
 */
public final class ActionUtils {

    private ActionUtils() {
    }

    /** Told when an action the user confirmed should run. */
    public interface ActionListener {
        void onAction();
    }
}
