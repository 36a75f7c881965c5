/*
 * Toggles whether the fragment's document list shows all items. It flips isExpanded, copies it to
 * the adapter's showAll, redraws the list and updates the button text.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;

public final class ToggleClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final SimpleTextView view;

    public ToggleClickListener(final ProductDetailsFragment fragment, final SimpleTextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        final ProductDetailsFragment fragment = this.fragment;
        final ProductDetailsFragment fragment2 = this.fragment;
        // XOR with true negates the flag: false becomes true and true becomes false.
        final boolean showAll = this.fragment.isExpanded ^ true;
        fragment2.isExpanded = showAll;
        fragment.isExpanded = showAll;
        this.fragment.documentAdapter.showAll = this.fragment.isExpanded;
        // The adapter rebuilds only on notifyDataSetChanged, so showAll must be set before this
        // call.
        this.fragment.documentAdapter.notifyDataSetChanged();
        // The label is updated after the flip, so it reflects the new state.
        this.fragment.updateShowMoreButtonText(this.view);
    }
}
