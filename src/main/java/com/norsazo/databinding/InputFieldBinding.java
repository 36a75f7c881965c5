/*
 * Abstract base for an input-field layout, with two constructors. One is for a plain
 * SimpleEditText layout and the other for a TextInputLayout that comes with an IconTextBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    public SimpleEditText mTextInput;
    public final View mInputView;
    public final View mContainerView;
    public IconTextBinding mToolbarBinding;

    public InputFieldBinding(Object bindingComponent, View root, SimpleEditText inputField,
                                SimpleEditText inputView, View containerView) {
        super(bindingComponent, root, 0);
        this.mTextInput = inputField;
        this.mInputView = inputView;
        this.mContainerView = containerView;
    }

    /**
     * Passes 1 as the local field count where the other constructor passes 0, and never sets
     * mTextInput, which then stays null. The first constructor likewise leaves mToolbarBinding
     * null.
     */
    public InputFieldBinding(Object bindingComponent, View root, TextInputLayout inputView, IconTextBinding toolbarBinding,
                                View containerView) {
        super(bindingComponent, root, 1);
        this.mInputView = inputView;
        this.mToolbarBinding = toolbarBinding;
        this.mContainerView = containerView;
    }
}
