/*
 * Holds an embedded ToolbarWithButtonBinding together with a FrameLayout, a LinearLayout, a
 * RecyclerView and a SimpleTextView. The 1 passed to ViewDataBinding reserves one observable local
 * field slot.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RecyclerView itemList;
    public final LinearLayout listContainer;
    public final SimpleTextView emptyText;
    public final ToolbarWithButtonBinding toolbarBinding;

    /**
     * The toolbar binding comes first, and the remaining views follow in the order frame,
     * container, list, text, which differs from the field list.
     */
    public ToolbarListBinding(Object obj, View view, ToolbarWithButtonBinding toolbarWithButtonBinding, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, SimpleTextView simpleTextView) {
        super(obj, view, 1);
        this.toolbarBinding = toolbarWithButtonBinding;
        this.frameContainer = frameLayout;
        this.listContainer = linearLayout;
        this.itemList = recyclerView;
        this.emptyText = simpleTextView;
    }
}
