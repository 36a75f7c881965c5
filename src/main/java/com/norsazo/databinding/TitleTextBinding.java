/*
 * Holds a single SimpleTextView title as a final field, set once by the constructor, which passes
 * 0 as the local field count.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final SimpleTextView titleText;
    public TitleTextBinding(Object _bindingComponent, View _root
        , SimpleTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
    
}
