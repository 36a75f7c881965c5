/*
 * Keeps direct references to a button bar's three buttons, its image view and its text view in
 * final fields. A subclass constructor supplies every view, and nothing here reads or changes
 * them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final SimpleButton button1;
    public final SimpleButton button2;
    public final SimpleButton button3;
    public final ImageView imageView;
    public final SimpleTextView textView;

    public ButtonBarBinding(final Object bindingComponent, final View root, final SimpleButton button1, final SimpleButton button2, final SimpleButton button3, final ImageView imageView, final SimpleTextView textView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no field
        // change can start a rebind.
        super(bindingComponent, root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.imageView = imageView;
        this.textView = textView;
    }

}
