/*
 * Holds a row LinearLayout and two SimpleTextView labels, each stored once by the constructor; the
 * zero passed to ViewDataBinding reserves no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonLabelsBinding extends ViewDataBinding {
    public final LinearLayout buttonRow;
    public final SimpleTextView primaryLabel;
    public final SimpleTextView secondaryLabel;

    public ButtonLabelsBinding(Object obj, View view, LinearLayout linearLayout, SimpleTextView simpleTextView, SimpleTextView simpleTextView2) {
        super(obj, view, 0);
        this.buttonRow = linearLayout;
        this.primaryLabel = simpleTextView;
        this.secondaryLabel = simpleTextView2;
    }
}
