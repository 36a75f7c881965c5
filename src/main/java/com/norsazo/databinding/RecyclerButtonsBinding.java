/*
 * Abstract holder for a layout rooted in a ConstraintLayout that holds a RecyclerView, a
 * FrameLayout container, two buttons with two labels, and two dividers. The constructor stores
 * each reference and passes zero as the local field count, so no fields are observed. Views are
 * exposed as public final fields for direct access.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * primaryButton and secondaryButton share a type, as do the two labels and the two dividers,
     * so constructor argument order alone decides which view each field gets.
     */
    @NonNull
    public final com.norsazo.framework.base.SimpleButton primaryButton;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView primaryLabel;
    @NonNull
    public final com.norsazo.framework.base.SimpleButton secondaryButton;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView secondaryLabel;
    @NonNull
    public final android.view.View footerDivider;

    public RecyclerButtonsBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull final android.view.View headerDivider, @NonNull final android.widget.FrameLayout container, @NonNull final androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull final com.norsazo.framework.base.SimpleButton primaryButton, @NonNull final com.norsazo.framework.base.SimpleTextView primaryLabel, @NonNull final com.norsazo.framework.base.SimpleButton secondaryButton, @NonNull final com.norsazo.framework.base.SimpleTextView secondaryLabel, @NonNull final android.view.View footerDivider) {
        // Zero local fields: the base class sets up no field listeners for this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.headerDivider = headerDivider;
        this.container = container;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.primaryLabel = primaryLabel;
        this.secondaryButton = secondaryButton;
        this.secondaryLabel = secondaryLabel;
        this.footerDivider = footerDivider;
    }
}
