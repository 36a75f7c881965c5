/*
 * Binds the colour picker screen's layout, whose root is a ScrollView. mapBindings places the root
 * at slot 0 and the twelve id-mapped views at slots 1 to 12, and the private constructor keeps
 * none of them after clearing the root's tag. No variables or observed fields exist, so the only
 * state is dirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under this object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ColorPickerNixBinding extends BaseViewBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.llNixBanner, 1);
        sViewIds.put(R.id.llNixLauncher, 2);
        sViewIds.put(R.id.tvColorPickerNixSubHeader, 3);
        sViewIds.put(R.id.btnScanDevices, 4);
        sViewIds.put(R.id.tvDontHaveNix, 5);
        sViewIds.put(R.id.tvGetItNow, 6);
        sViewIds.put(R.id.llCameraLauncher, 7);
        sViewIds.put(R.id.tvCOlorPickerCameraSubHeader, 8);
        sViewIds.put(R.id.ivCameraSensor, 9);
        sViewIds.put(R.id.tvCameraBased, 10);
        sViewIds.put(R.id.tvColourPicker, 11);
        sViewIds.put(R.id.ivLaunchCameraSensor, 12);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then stores 0x1.
     */
    public long dirtyFlags = -1;

    public ColorPickerNixBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots are the root at slot 0 plus the twelve sViewIds entries numbered 1 to 12, so an
        // entry numbered 13 would need a count of 14.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private ColorPickerNixBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every access to dirtyFlags holds this object's lock, and requestRebind runs only after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables here, so clearing the flags is the whole rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
