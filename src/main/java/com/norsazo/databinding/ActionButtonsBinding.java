/*
 * Abstract view holder for a layout with one button, a divider, a title, three labels and an
 * included toolbar binding. A concrete subclass maps the inflated views and passes them in, and
 * the constructor stores each one once in a final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final View divider;
    public final TextView titleText;
    public final BaseToolbarBinding includedBar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public ActionButtonsBinding(Object bindingComponent, View root
        , MaterialButton primaryButton
        , View divider, TextView titleText
        , BaseToolbarBinding includedBar
        , TextView label1, TextView label2
        , TextView label3
    ) {
        // ViewDataBinding sizes its local field observer array from this count, which is 1 here;
        // includedBar is the only nested binding among the fields.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.titleText = titleText;
        this.includedBar = includedBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
