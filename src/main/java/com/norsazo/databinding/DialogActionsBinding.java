/*
 * Holds typed references to a layout's title text, two further texts, two check boxes, a primary
 * and a secondary button, a frame and an included toolbar binding, all set once by the
 * constructor. The base ViewDataBinding reserves one observable-field slot.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogActionsBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBoxOne;

    public final AppCompatCheckBox checkBoxTwo;

    public final FrameLayout frameLayout;

    public final BaseToolbarBinding includedToolbar;

    public final MaterialButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final SimpleTextView textOne;

    public final SimpleTextView textTitle;

    public final SimpleTextView textTwo;

    /**
     * Parameter order differs from the field order above; three SimpleTextView and two check box
     * arguments share types, so a swapped call still compiles but binds the wrong view to a field.
     */
    public DialogActionsBinding(Object _bindingComponent, View _root,
        SimpleTextView textTitle, AppCompatCheckBox checkBoxOne, SimpleTextView textOne,
        SimpleTextView textTwo, AppCompatCheckBox checkBoxTwo, MaterialButton primaryButton,
        AppCompatButton secondaryButton, FrameLayout frameLayout, BaseToolbarBinding includedToolbar) {
        super(_bindingComponent, _root, 1);
        this.textTitle = textTitle;
        this.checkBoxOne = checkBoxOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.checkBoxTwo = checkBoxTwo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.frameLayout = frameLayout;
        this.includedToolbar = includedToolbar;
    }


}
