/*
 * Holds an AppCompatButton and an included toolbar binding, both set once by the constructor,
 * which gives the base ViewDataBinding one observable-field slot.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithToolbarBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final BaseToolbarBinding includedToolbar;

    public ButtonWithToolbarBinding(Object _bindingComponent, View _root,
        AppCompatButton button, BaseToolbarBinding includedToolbar) {
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.includedToolbar = includedToolbar;
    }


}
