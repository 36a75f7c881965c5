/*
 * Passes each emitted value, with the captured fragment, to ArFragment: kind 0 expects a Long
 * count and any other kind a List of items.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards results to the AR fragment handler selected by kind.
public final class ArResultConsumer implements Consumer {
    public final int kind;
    public final ArFragment fragment;

    public ArResultConsumer(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 needs a boxed Long; an emitted Integer would throw ClassCastException.
        switch (this.kind) {
            case 0:
                ArFragment.onCountReceived(this.fragment, (Long) obj);
                return;
            default:
                ArFragment.onItemsLoaded(this.fragment, (List) obj);
                return;
        }
    }
}
