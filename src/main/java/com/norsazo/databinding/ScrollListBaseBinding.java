/*
 * Holds a ScrollView, a SimpleTextView title, a divider view and a RecyclerView for a concrete
 * binding subclass to supply. The constructor stores each reference and passes zero to
 * ViewDataBinding, so no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ScrollListBaseBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final SimpleTextView titleText;
    public final View divider;
    public final RecyclerView recyclerView;
    
    public ScrollListBaseBinding(Object component, View rootView, ScrollView scrollView,SimpleTextView titleText,View divider, RecyclerView recyclerView) {
        super(component, rootView, 0);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;

    }
}
