/*
 * Holds the views of a layout with an action button, a recycler view and an included item-list
 * binding, for a subclass to fill in.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final SimpleButton actionButton;
    public final RecyclerView recyclerView;
    public final ItemListBinding addToCartBinding;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, final SimpleButton actionButton, RecyclerView recyclerView, ItemListBinding addToCartBinding) {
        // The third argument tells the base class to track one local field.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.addToCartBinding = addToCartBinding;
    }
}
