/*
 * Abstract data-binding base that stores the views of a list layout: a container, a RecyclerView,
 * a title text view, and divider and footer views. A subclass supplies the view instances, and the
 * constructor only assigns them after passing zero observable local fields to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListFooterBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView listView;
    public final SimpleTextView titleText;
    public final View dividerView;
    public final View footerView;

    public ListFooterBinding(Object bindingComponent, View root_, LinearLayout container, RecyclerView listView, SimpleTextView titleText, View dividerView, View footerView) {
        super(bindingComponent, root_, 0);
        this.container = container;
        this.listView = listView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

}
