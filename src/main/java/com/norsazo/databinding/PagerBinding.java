/*
 * Abstract binding holding final references to a ViewPager, a text view and two LinearLayouts, one
 * of them named as the footer. The constructor parameters come in a different order from the field
 * declarations, so subclasses must pass linearLayout, textView, footerLayout and viewPager in that
 * sequence. The 0 tells ViewDataBinding that no observable fields exist.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleTextView;

public abstract class PagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final SimpleTextView textView;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    public PagerBinding(Object bindingComponent, View root
        , LinearLayout linearLayout
        , SimpleTextView textView
        , LinearLayout footerLayout
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
    }
}
