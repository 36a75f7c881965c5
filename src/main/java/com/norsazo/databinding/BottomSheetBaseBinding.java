/*
 * Abstract binding base that keeps one ImageView, two LinearLayouts and three SimpleTextViews,
 * each assigned once from the constructor in the order given. Subclasses must pass the views in
 * that same order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final SimpleTextView titleView;
    public final SimpleTextView subtitleView;
    public final SimpleTextView valueView;

    public BottomSheetBaseBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, SimpleTextView simpleTextView, SimpleTextView simpleTextView2, SimpleTextView simpleTextView3) {
        // Passes 0 as the count of observable fields, so the library tracks no field changes for
        // this binding.
        super(obj, view, 0);
        this.imageView = imageView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.titleView = simpleTextView;
        this.subtitleView = simpleTextView2;
        this.valueView = simpleTextView3;
    }
}
