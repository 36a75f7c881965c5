/*
 * Binds a bottom-sheet layout whose root is a ScrollView. mapBindings fills a 5-slot array: slot 0
 * is the root and slots 1 to 4 are the views named in sViewsWithIds. Four of those views are
 * passed in a fixed order to ActionButtonBinding. Construction ends with the root tagged with this
 * binding and a full invalidation. The remaining overrides only track one dirty bit, since the
 * layout declares no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class BottomSheetBindingImpl2 extends ActionButtonBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.view1, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.txt_title, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottomSheetDesc, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btn_ok, 4);
    }

    public BottomSheetBindingImpl2(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (SimpleButton) bindings[4]
            , (SimpleTextView) bindings[2]
            , (View) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so the library can find the
        // existing binding for that view later.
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

    /**
     * Holds all ones only until the constructor's invalidateAll replaces it with 0x1;
     * executeBindings then resets it to 0.
     */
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
