/*
 * Binds a section row with an image and a value text inside a linear layout, with no variables or
 * observed fields. The constructor maps three slots, passes the image and the text to the base
 * class and marks the binding dirty. executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class SpecialSectionBinding extends ColourPairBinding {

    /**
     * Ids fill slots 1 and 2, and slot 0 holds the linear layout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.iv_special_section_layout, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_value_special_section, 2);
    }

    /**
     * Starts with all bits set, so the binding is pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public SpecialSectionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpecialSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (SimpleTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
