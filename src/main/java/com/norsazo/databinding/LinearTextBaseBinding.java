/*
 * Holds a LinearLayout container and a SimpleTextView for a concrete binding subclass; the
 * constructor stores both and registers zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class LinearTextBaseBinding extends ViewDataBinding {

   public final LinearLayout container;
   public final SimpleTextView textView;


    public LinearTextBaseBinding(Object component, View rootView, LinearLayout layout, SimpleTextView textView ) {
        super(component, rootView, 0);
        this.container = layout;
        this.textView = textView;
    }
}
