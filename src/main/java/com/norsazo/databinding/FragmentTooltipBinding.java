/*
 * Binds the default tooltip overlay layout by reusing TooltipsBinding.idIndexMap, so each id lands
 * in the same slot in both classes and the 21 views handed to ColourSwatchListBinding are picked
 * the same way. The root must be a LinearLayout, as its cast requires. With no variables, binding
 * work is only the dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Tooltip overlay, default variant. Its layout carries the same 27 ids as the sw600dp variant
 * (TooltipsBinding), so it maps them through that class's table into the same slots.
 */
public final class FragmentTooltipBinding extends ColourSwatchListBinding {
    public long dirtyFlags = -1L;

    public FragmentTooltipBinding(View view, DataBindingComponent bindingComponent) {
        // 28 covers the root plus the 27 mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, TooltipsBinding.idIndexMap));
    }

    /**
     * A slot whose id the layout lacks stays null, and that null passes straight into the matching
     * superclass field.
     */
    private FragmentTooltipBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Same argument order as TooltipsBinding: the superclass's parameter order.
        super(bindingComponent, view, (RelativeLayout) bindings[18], (ImageView) bindings[19], (SimpleButton) bindings[21],
                (SimpleButton) bindings[22], (RelativeLayout) bindings[8], (ImageView) bindings[9], (SimpleButton) bindings[11],
                (SimpleButton) bindings[12], (SimpleTextView) bindings[10], (ConstraintLayout) bindings[1], (ImageView) bindings[6],
                (SimpleButton) bindings[7], (SimpleTextView) bindings[5], (RelativeLayout) bindings[13], (ImageView) bindings[14],
                (SimpleButton) bindings[16], (SimpleButton) bindings[17], (RelativeLayout) bindings[23], (ImageView) bindings[24],
                (SimpleButton) bindings[26], (SimpleButton) bindings[27]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
