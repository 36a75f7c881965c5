/*
 * Binds a layout made of a linear-layout root, a text view and a plain view to the TextRowBinding
 * fields, with no bound expressions. The public constructor has mapBindings place the views by id
 * into a three-slot array. The private constructor casts each slot, registers the binding on the
 * root, and then calls invalidateAll() to mark it dirty. A single synchronized dirtyFlags word is
 * the only state: executeBindings() clears it and hasPendingBindings() reads it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ColourCodeBindingImpl extends TextRowBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry and is taken as the
     * layout root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_colorcode_color_page, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.view_color_code, 1);
    }

    public ColourCodeBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }
    /**
     * Slot order matters: index 2 must be the SimpleTextView and index 1 the plain View, matching
     * viewIdMap, or the casts throw ClassCastException.
     */
    private ColourCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (LinearLayout) bindings[0]
            , (SimpleTextView) bindings[2]
            , (View) bindings[1]
            );
        this.headerLayout.setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flags are reset and no view is written, since the layout binds no expressions.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
