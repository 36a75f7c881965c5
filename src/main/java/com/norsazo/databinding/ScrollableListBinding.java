/*
 * Abstract holder for a scrolling screen with four buttons, a hero image in its container, top and
 * bottom layouts, and a content layout with a list. It also holds a progress bar, five dividers
 * and an included toolbar binding. A subclass passes the views in constructor order, and each is
 * stored once in a final field. The exception is imageActionsLayout, which the subclass assigns
 * after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AspectRatioImageView;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final MaterialButton quaternaryButton;
    public final AspectRatioImageView heroImage;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout imageContainer;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    /**
     * The only nested binding among the fields; the constructor passes a local field count of 1 to
     * super.
     */
    public final BaseToolbarBinding includedBar;
    /** The row holding the update and capture buttons (llImageAction); set by the subclass. */
    public LinearLayout imageActionsLayout;
    /**
     * Eighteen arguments follow root in a fixed order, and many share a type, so a swapped pair
     * compiles but stores the wrong view.
     */
    public ScrollableListBinding(Object bindingComponent, View root
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , MaterialButton tertiaryButton
        , MaterialButton quaternaryButton
        , AspectRatioImageView heroImage, LinearLayout topLayout
        , LinearLayout bottomLayout, ProgressBar progressBar
        , RelativeLayout imageContainer
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , NestedScrollView scrollView, View divider1
        , View divider2, View divider3
        , View divider4, View divider5
        , BaseToolbarBinding includedBar
    ) {
        // Reserves one local observable field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.heroImage = heroImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.imageContainer = imageContainer;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.includedBar = includedBar;
    }
}
