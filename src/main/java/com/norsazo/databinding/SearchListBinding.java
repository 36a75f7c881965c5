/*
 * Abstract holder for a searchable list screen: a search input, a scroll view, a RecyclerView,
 * emptyContainer, a progress bar, an add button and two nested bindings. The constructor stores
 * references and gives the base class a local field count of two, matching the two nested bindings
 * headerSection and footerSection.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final com.norsazo.framework.base.SimpleSearchEditText searchInput;
    /**
     * searchDivider and bottomDivider are plain Views, so swapping them in the constructor call
     * would compile unnoticed.
     */
    @NonNull
    public final android.view.View searchDivider;
    /**
     * headerSection and footerSection are bindings of included layouts, not views; their own
     * fields reach the inner views.
     */
    @NonNull
    public final com.norsazo.databinding.EmptyBaseBinding headerSection;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.norsazo.databinding.BaseToolbarBinding footerSection;
    @NonNull
    public final android.view.View bottomDivider;

    public SearchListBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final com.google.android.material.floatingactionbutton.FloatingActionButton addButton, @NonNull final androidx.core.widget.NestedScrollView scrollView, @NonNull final androidx.recyclerview.widget.RecyclerView listView, @NonNull final android.widget.LinearLayout emptyContainer, @NonNull final com.norsazo.framework.base.SimpleSearchEditText searchInput, @NonNull final android.view.View searchDivider, @NonNull final com.norsazo.databinding.EmptyBaseBinding headerSection, @NonNull final android.widget.ProgressBar progressBar, @NonNull final com.norsazo.databinding.BaseToolbarBinding footerSection, @NonNull final android.view.View bottomDivider) {
        // Two is the local field count the base class reserves listener slots for.
        super(bindingComponent, root, 2);
        this.addButton = addButton;
        this.scrollView = scrollView;
        this.listView = listView;
        this.emptyContainer = emptyContainer;
        this.searchInput = searchInput;
        this.searchDivider = searchDivider;
        this.headerSection = headerSection;
        this.progressBar = progressBar;
        this.footerSection = footerSection;
        this.bottomDivider = bottomDivider;
    }
}
