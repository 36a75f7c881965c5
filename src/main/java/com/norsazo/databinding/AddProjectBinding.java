package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for the "add project" tile of the ideas list: its label and the layout around it.
 */
public abstract class AddProjectBinding extends ViewDataBinding {

    public final SimpleTextView addText;

    public final RelativeLayout container;

    public AddProjectBinding(Object _bindingComponent, View _root, SimpleTextView addText, RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.addText = addText;
        this.container = container;
    }
}
