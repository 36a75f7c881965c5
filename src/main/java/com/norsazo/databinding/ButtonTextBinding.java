/*
 * Abstract view holder for a layout with a label text view and a material button. A subclass
 * passes both views in, and the base ViewDataBinding is given zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView tvButtonLabel;

    public final MaterialButton btnAction;
    public ButtonTextBinding(Object _bindingComponent, View _root, AppCompatTextView tvButtonLabel
            , MaterialButton btnAction) {
        super(_bindingComponent, _root, 0);
        // views
        this.tvButtonLabel = tvButtonLabel;
        this.btnAction = btnAction;
    }
}
