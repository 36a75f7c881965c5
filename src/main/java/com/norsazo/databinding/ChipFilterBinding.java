/*
 * Abstract holder for a filter screen built from a title, a chip group, a chip list, two icons, a
 * scroll view, a progress bar, an included toolbar binding and several layouts. A subclass maps
 * the inflated views and passes them to the constructor in its fixed order. The constructor stores
 * each one in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
    /**
     * Holds the layout passed as rootLayout. The binding's own root View stays with
     * ViewDataBinding and is reached through getRoot().
     */
    public final ConstraintLayout root;
    public final SimpleTextView titleText;
    public final RecyclerView chipList;
    public final ConstraintLayout chipContainer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout extraLayout;
    public final ChipGroup chipGroup;
    public final NestedScrollView scrollView;
    public final View divider;
    public final ProgressBar progressBar;
    public final BaseToolbarBinding includedBar;
    public final LinearLayout bottomLayout;
    public ChipFilterBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , SimpleTextView titleText
        , RecyclerView chipList
        , ConstraintLayout chipContainer
        , ImageView leftIcon, ImageView rightIcon
        , LinearLayout extraLayout
        , ChipGroup chipGroup
        , NestedScrollView scrollView, View divider
        , ProgressBar progressBar
        , BaseToolbarBinding includedBar
        , LinearLayout bottomLayout
    ) {
        // One local observable field slot is reserved in ViewDataBinding; includedBar is the only
        // nested binding held here.
        super(bindingComponent, root, 1);
        // The field root receives rootLayout, not the View handed to super. Inside this
        // constructor the parameter root shadows the field, so this.root is needed to reach it.
        this.root = rootLayout;
        this.titleText = titleText;
        this.chipList = chipList;
        this.chipContainer = chipContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.extraLayout = extraLayout;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.divider = divider;
        this.progressBar = progressBar;
        this.includedBar = includedBar;
        this.bottomLayout = bottomLayout;
    }
}
