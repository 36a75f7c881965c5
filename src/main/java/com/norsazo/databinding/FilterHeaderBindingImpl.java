/*
 * Binds a filter panel layout whose root is a RelativeLayout. mapBindings walks the view tree into
 * a 9-slot array, and the private constructor passes five of those views to ButtonPanelBinding,
 * including the root itself from slot 0. The ids in sViewsWithIds fix slots 1 to 8; slots 1, 2, 5
 * and 7 are mapped but not passed on. After construction the binding sits on the root's
 * dataBinding tag with its dirty flag set, and executeBindings only clears that flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class FilterHeaderBindingImpl extends ButtonPanelBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.llFilterHeader, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tvFilterTitle, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tvClearSelection, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ivClose, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.svFilterItems, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.llFilterList, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.llFilterBtn, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btnFilterBtn, 8);
    }

    public FilterHeaderBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Asks for 9 slots: index 0 for the root plus the eight ids mapped above. A smaller count
        // would leave no room for slot 8, the filter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SimpleButton) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SimpleTextView) bindings[3]
            );
        // container is slot 0, so this clears the root view's own tag.
        this.container.setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. After invalidateAll the value is 0x1, so this
            // returns true until executeBindings sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
