/*
 * Binds a filter toolbar layout whose root is itself an androidx Toolbar holding a clear button, a
 * title and a close control; two guidelines are also mapped. The constructor fills a six-slot
 * array, passes the root and three text views to ItemListBinding, then tags the root with this
 * binding and calls invalidateAll. No variables or observed fields exist, so executeBindings has
 * nothing to apply beyond clearing the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FilterToolbarBinding2 extends ItemListBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all 64 bits set. The constructor's call to invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.filter_clear_btn, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.guidelineStart, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.txtTitle, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.guideline_end, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.close_filter_page, 5);
    }

    public FilterToolbarBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: 0 is the Toolbar root and 1 to 5 follow sViewsWithIds. There are no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FilterToolbarBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Order is close_filter_page (slot 5), filter_clear_btn (1), the root Toolbar (0), then
        // txtTitle (3).
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
