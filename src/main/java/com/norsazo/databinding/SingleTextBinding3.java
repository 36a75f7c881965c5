/*
 * Holds one TextView as a final field set by the constructor. It passes 0 as the local field
 * count, so no fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final TextView textView;
    public SingleTextBinding3(Object _bindingComponent, View _root
        , TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    
}
