/*
 * Abstract holder for a TextView, a divider View and a LinearLayout; the constructor stores them
 * and passes zero as the local field count, so the base class observes no fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class TextLinearBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout container;

    public TextLinearBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final android.widget.TextView titleText, @NonNull final android.view.View divider, @NonNull final android.widget.LinearLayout container) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.container = container;
    }
}
