/*
 * Abstract base storing one SimpleTextView as numberTextView and registering zero observable
 * fields. ColorPaletteBinding passes its slot-1 view here.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final SimpleTextView numberTextView;

    public SingleTextBinding(Object obj, View view, SimpleTextView simpleTextView) {
        super(obj, view, 0);
        this.numberTextView = simpleTextView;
    }
}
