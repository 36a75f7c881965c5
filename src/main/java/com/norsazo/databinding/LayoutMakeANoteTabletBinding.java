/*
 * Binds a tablet make-a-note form with title and description inputs and cancel and done buttons,
 * under a LinearLayout root. The id table fills a 5-slot array, and the constructor hands all four
 * input and button slots to the superclass. With no variables or observed fields, dirtyFlags only
 * records whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public final class LayoutMakeANoteTabletBinding extends QuadViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.et_title_make_note, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.et_description_make_note, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.btn_cancel_make_note, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.btn_done_make_note, 4);
    }

    public LayoutMakeANoteTabletBinding(View rv, DataBindingComponent bindingComponent) {
        // There are five slots: the root at 0 and the four ids at 1 to 4.
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 5, null, viewsWithIds));
    }

    private LayoutMakeANoteTabletBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        // Buttons come first, cancel 3 then done 4, followed by the edit texts in reverse id
        // order, description 2 then title 1. Same-typed pairs would still compile if swapped.
        super(bindingComponent, rv, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleEditText) bindings[2], (SimpleEditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
