/*
 * Static helpers: one builds a Bundle holding a single string entry, the other inflates a layout
 * with its parent's context.
 */
package app.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A one-entry Bundle, and a layout inflated in its parent's context. */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create(String key, Object value) {
        Bundle bundle = new Bundle();
        // A null value stays null; any other value is stored as its toString(), so Integer 5
        // becomes "5".
        bundle.putString(key, value == null ? null : value.toString());
        return bundle;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The parent only supplies the context; the inflated view attaches to root only when
        // attachToRoot is true.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
