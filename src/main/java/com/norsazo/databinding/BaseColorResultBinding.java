/*
 * Declares a base data binding that holds final references to ten views of a colour result layout:
 * text views, layouts, dividers and a RecyclerView. A subclass maps the views and passes them to
 * the constructor, which stores each one once; nothing here reads or changes them afterward.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class BaseColorResultBinding extends ViewDataBinding {
    public final android.widget.LinearLayout buttonsLayout;
    public final SimpleTextView excellentText;
    public final View dividerView;
    public final SimpleTextView goodText;
    public final LinearLayout contentLayout;
    public final View popMenuDividerView;
    public final RelativeLayout resultLayout;
    public final RecyclerView recyclerView;
    public final SimpleTextView primaryText;
    public final SimpleTextView secondaryText;

    /**
     * Arguments come in constructor order, which differs from field order (contentLayout first,
     * excellentText seventh), so a subclass must match this parameter list, not the field list.
     */
    public BaseColorResultBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, android.widget.LinearLayout buttonsLayout, RelativeLayout resultLayout, RecyclerView recyclerView, SimpleTextView primaryText, SimpleTextView secondaryText, SimpleTextView excellentText, SimpleTextView goodText, View dividerView, View popMenuDividerView) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.resultLayout = resultLayout;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.excellentText = excellentText;
        this.goodText = goodText;
        this.dividerView = dividerView;
        this.popMenuDividerView = popMenuDividerView;
    }
}
