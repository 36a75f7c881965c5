/*
 * Abstract holder for the bottom sheet layout's image, list, title and action button. Its static
 * bind method returns the binding for an already inflated view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final SimpleButton actionButton;
    public final RecyclerView recyclerView;
    public final SimpleTextView titleText;

    /**
     * Arguments arrive as image, list, title, button and are assigned to the matching fields. Zero
     * observed fields are passed to super.
     */
    public ImageListBinding2(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, SimpleTextView titleText, SimpleButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /** Binds a view inflated from layout_bottom_sheet; throws if the view belongs to another layout. */
    public static ImageListBinding2 bind(View view) {
        // The default component set through DataBindingUtil is used, and the result is cast to
        // this type.
        return (ImageListBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottom_sheet);
    }
}
