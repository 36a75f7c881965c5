/*
 * Forwards an RxJava emission to ArFragment when action is 0, passing the stored colours, the data
 * as a String and the emitted Integer, and otherwise to AllColorsForProducts with the colours and
 * data as ArrayLists and the emitted List.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ColoursResultConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    public final BaseFragment fragment;
    public final List colours;
    /**
     * Typed Serializable so one field can carry either a String or an ArrayList; the cast in
     * accept must match action.
     */
    public final Serializable data;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        if (i == 0) {
            ArFragment.onColourIndexLoaded((ArFragment) this.fragment, this.colours, (String) this.data, (Integer) obj);
        } else {
            AllColorsForProducts.onColoursLoaded((AllColorsForProducts) this.fragment, (ArrayList) this.colours, (ArrayList) this.data, (List) obj);
        }
    }

    public ColoursResultConsumer(BaseFragment fragment, List colours, Serializable data, int action) {
        this.action = action;
        this.fragment = fragment;
        this.colours = colours;
        this.data = data;
    }
}
