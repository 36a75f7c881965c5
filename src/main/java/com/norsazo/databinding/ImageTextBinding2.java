/*
 * Keeps an image view and four text views of a layout in final fields, all set by a subclass
 * constructor. Nothing here reads or changes them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final SimpleTextView textView1;
    public final SimpleTextView textView2;
    public final SimpleTextView textView3;
    public final SimpleTextView textView4;

    public ImageTextBinding2(final Object bindingComponent, final View root, final ImageView imageView, final SimpleTextView textView1, final SimpleTextView textView2, final SimpleTextView textView3, final SimpleTextView textView4) {
        // 0 observable fields are registered with ViewDataBinding, so no field change can trigger
        // a rebind from here.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
