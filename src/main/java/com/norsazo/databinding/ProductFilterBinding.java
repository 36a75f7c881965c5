/*
 * Abstract binding holding final references for a filter header: a LinearLayout header, a title
 * text view, start and end icons, and a ChipGroup. The constructor's parameter order (chipGroup,
 * startIcon, endIcon, headerLayout, titleView) differs from the field order, and subclasses must
 * follow it; both icons share a type, so swapping them would still compile. The 0 means no
 * observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ProductFilterBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ChipGroup chipGroup;
    @androidx.annotation.NonNull
    public final ImageView endIcon;
    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final ImageView startIcon;
    @androidx.annotation.NonNull
    public final SimpleTextView titleView;

    public ProductFilterBinding(Object bindingComponent, View root
        , ChipGroup chipGroup
        , ImageView startIcon
        , ImageView endIcon
        , LinearLayout headerLayout
        , SimpleTextView titleView
        ) {
        super(bindingComponent, root, 0);
        this.chipGroup = chipGroup;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
    }
}
