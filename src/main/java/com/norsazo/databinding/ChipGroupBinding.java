/*
 * Holds a chip group and a SimpleTextView label, both assigned once by the constructor; the base
 * ViewDataBinding reserves no observable-field slots, so nothing here is observed.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public final SimpleTextView labelText;

    public ChipGroupBinding(Object _bindingComponent, View _root, ChipGroup chipGroup,
        SimpleTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
        this.labelText = labelText;
    }


}
