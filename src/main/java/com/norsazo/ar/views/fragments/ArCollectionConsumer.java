/*
 * Forwards each emitted value, together with the fragment captured at construction, to a static
 * ArFragment handler: kind 0 treats the value as a List of entries, and any other kind treats it
 * as a Collection.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards loaded entries or a collection to the AR fragment, depending on kind.
public final class ArCollectionConsumer implements Consumer {
    public final int kind;
    public final ArFragment fragment;

    public ArCollectionConsumer(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A non-null value of the wrong type for the kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ArFragment.onEntriesLoaded(this.fragment, (List) obj);
                return;
            default:
                ArFragment.onCollectionLoaded(this.fragment, (Collection) obj);
                return;
        }
    }
}
