/*
 * Holds an image view and a recycler view of a layout for a subclass to fill in, and asks the base
 * class to track no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
