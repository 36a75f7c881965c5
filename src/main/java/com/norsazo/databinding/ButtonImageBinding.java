/*
 * Abstract holder for five views: a title text, a button, an icon, a message text and a
 * RelativeLayout; a subclass supplies the views and the base class runs the binding cycle.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    @NonNull
    public final com.norsazo.framework.base.SimpleTextView titleText;
    @NonNull
    public final com.norsazo.framework.base.SimpleButton actionButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView messageText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ButtonImageBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final com.norsazo.framework.base.SimpleTextView titleText, @NonNull final com.norsazo.framework.base.SimpleButton actionButton, @NonNull final android.widget.ImageView iconImage, @NonNull final com.norsazo.framework.base.SimpleTextView messageText, @NonNull final android.widget.RelativeLayout rootLayout) {
        // The third argument is the base class's local field count; zero means this binding
        // observes no fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }
}
