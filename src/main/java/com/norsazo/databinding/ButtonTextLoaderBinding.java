/*
 * Abstract binding base holding an ImageButton, two SimpleTextViews and a ProgressBar as final
 * fields. Subclasses supply them by position: the first SimpleTextView becomes titleView and the
 * second becomes messageView.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonTextLoaderBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final SimpleTextView titleView;
    public final SimpleTextView messageView;
    public final ProgressBar progressBar;

    public ButtonTextLoaderBinding(Object obj, View view, ImageButton imageButton, SimpleTextView simpleTextView, SimpleTextView simpleTextView2, ProgressBar progressBar) {
        // Registers zero observable fields with the library.
        super(obj, view, 0);
        this.closeButton = imageButton;
        this.titleView = simpleTextView;
        this.messageView = simpleTextView2;
        this.progressBar = progressBar;
    }
}
