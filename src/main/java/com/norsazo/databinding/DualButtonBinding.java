/*
 * Holds the views of a layout with two material buttons, a button container, a title text and an
 * included toolbar binding, for a subclass to fill in.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final BaseToolbarBinding cartContentBinding;
    public final SimpleTextView titleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout buttonContainer;

    public DualButtonBinding(Object _bindingComponent, View _root, final MaterialButton primaryButton, final MaterialButton secondaryButton, ConstraintLayout buttonContainer, BaseToolbarBinding cartContentBinding, SimpleTextView titleText) {
        // The 1 asks the base class to track one local field, and the toolbar binding is the only
        // nested binding held here.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.cartContentBinding = cartContentBinding;
        this.titleText = titleText;
    }

}
