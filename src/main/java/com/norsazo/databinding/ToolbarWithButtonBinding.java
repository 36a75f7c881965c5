/*
 * Holds a SimpleButton and a ConstraintLayout, stored once by the constructor. ToolbarListBinding
 * embeds this binding. The zero passed to ViewDataBinding reserves no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;

public abstract class ToolbarWithButtonBinding extends ViewDataBinding {
    public final SimpleButton closeButton;
    public final ConstraintLayout contentLayout;

    public ToolbarWithButtonBinding(Object obj, View view, SimpleButton simpleButton, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.closeButton = simpleButton;
        this.contentLayout = constraintLayout;
    }
}
