package com.norsazo.views.fragments.stores.helpers;

import com.norsazo.framework.base.SimpleSearchEditText;

/**
 * The store list's search field and how its drawable taps reach the screen.
 */
public final class StoreSearchHelper {

    private StoreSearchHelper() {
    }

    /** Told which drawable of the store search field was tapped (the clear icon empties it). */
    public interface Listener {
        void onSearchAction(SimpleSearchEditText.OnSearchActionListener.Action action);
    }
}
