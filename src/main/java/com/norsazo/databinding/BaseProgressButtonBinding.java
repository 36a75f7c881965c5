/*
 * Holds the views of a screen with a primary button, a secondary button, a ProgressBar and a
 * message text. It also holds the nested binding of an included toolbar layout, so the toolbar's
 * views are reached through toolbarBinding. A subclass passes all of them in once through the
 * constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

@SuppressWarnings("ALL")
public abstract class BaseProgressButtonBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final ProgressBar loadingBar;
    public final BaseToolbarBinding toolbarBinding;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final SimpleTextView messageText;

    public BaseProgressButtonBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatButton secondaryButton, ProgressBar loadingBar, BaseToolbarBinding toolbarBinding, com.norsazo.framework.base.SimpleTextView messageText) {
        // Reserves one observable local field slot with the library, where most other base classes
        // here reserve none.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingBar = loadingBar;
        this.toolbarBinding = toolbarBinding;
        this.messageText = messageText;
    }
}
