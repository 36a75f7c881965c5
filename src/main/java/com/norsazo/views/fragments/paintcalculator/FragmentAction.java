package com.norsazo.views.fragments.paintcalculator;

import com.norsazo.views.fragments.stores.StoreFinderFragment;

import io.reactivex.functions.Action;

/**
 * Runs when a screen's countdown ends; kind 3: the store finder's search countdown is over, so the
 * next search trigger starts a new one.
 */
public final class FragmentAction implements Action {

    public final Object target;
    public final int kind;

    public FragmentAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        StoreFinderFragment fragment = (StoreFinderFragment) target;
        fragment.searchStarted = false;
    }
}
