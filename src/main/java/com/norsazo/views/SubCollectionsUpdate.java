/*
 * Clears the fragment's colour container and then adds one ColourHolderView per sub-collection, in
 * list order, built with the fragment's context. It reads the fragment's binding and context when
 * it runs, so it does nothing once the view or context is gone.
 */
package com.norsazo.views;

import android.view.View;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.views.fragments.colours.ColourFragment;

import java.util.List;

/**
 * Rebuilds the colour groups of the colour trends page from its sub-collections: one titled grid
 * of five columns per sub-collection, replacing the groups shown before.
 */
public final class SubCollectionsUpdate implements Runnable {
    public final ColourFragment fragment;
    public final List<TrendsSubCollection> subCollections;

    public SubCollectionsUpdate(ColourFragment fragment, List<TrendsSubCollection> subCollections) {
        this.fragment = fragment;
        this.subCollections = subCollections;
    }

    @Override
    public void run() {
        // Without a binding there is no container to fill, and without a context no holder can be
        // built, so the run is skipped.
        if (fragment.binding == null || fragment.getContext() == null) {
            return;
        }
        // Clearing first means that running this again shows each group once instead of adding
        // them after the old ones.
        fragment.binding.coloursContainer.removeAllViews();
        for (TrendsSubCollection subCollection : subCollections) {
            ColourHolderView holder = new ColourHolderView(fragment.getContext());
            holder.setColumnSpanCount(5);
            holder.populate(fragment, subCollection.getName(), subCollection.getColours());
            // A null or empty name still reaches populate, but its title row is hidden so no blank
            // heading takes space.
            if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
                holder.binding.titleTextView.setVisibility(View.GONE);
            }
            fragment.binding.coloursContainer.addView(holder);
        }
    }
}
