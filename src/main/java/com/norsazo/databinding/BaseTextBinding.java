package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose a single TextView as title.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView title;

    public BaseTextBinding(Object _bindingComponent, View _root, TextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
