/*
 * Attaches a binding with no bound expressions to a hazard row layout: a LinearLayout root with a
 * heading text view and a value text view. The public constructor maps the three views by id. The
 * private constructor hands only the root to BaseViewBinding, clears the root's tag and registers
 * itself on it. A synchronized dirtyFlags word records pending state, and executeBindings() writes
 * to no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductHazardBindingImpl extends BaseViewBinding  {

    /**
     * Heading at slot 1 and value at slot 2; slot 0 is the root, hence size 3 in mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.product_desc_hazard_heading_textview, 1);
        viewIdMap.put(com.norsazo.es.procolor.R.id.product_desc_hazard_value_text_view, 2);
    }

    public ProductHazardBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }
    private ProductHazardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        SimpleTextView headingView = (SimpleTextView) bindings[1];
        SimpleTextView valueView = (SimpleTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // invalidateAll() sets dirtyFlags to 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() use when writing, so a 64-bit update is
        // never seen half done.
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

    /**
     * Declines every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field, so no observed change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
