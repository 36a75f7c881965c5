/*
 * Base data binding that keeps a title text view and a Material action button, both supplied once
 * by a subclass constructor; it declares no observable fields for ViewDataBinding to track.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseTextButtonBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;

    public BaseTextButtonBinding(Object _bindingComponent, View _root, AppCompatTextView title, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.actionButton = actionButton;
    }
}
