/*
 * Starts a Bundle with the first pair through BundleFactory, then adds the second value as text.
 */
package app.ui.listeners;

import android.os.Bundle;

import app.tasks.BundleFactory;

/** A two-entry Bundle. */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle create(String firstKey, Object firstValue, String secondKey, Object secondValue) {
        Bundle bundle = BundleFactory.create(firstKey, firstValue);
        // null stays null; 5 is stored as "5".
        bundle.putString(secondKey, secondValue == null ? null : secondValue.toString());
        return bundle;
    }
}
