/*
 * Binds the colour-scanner screen layout: mapBindings resolves sixteen ids into slots 1 to 16, but
 * only eight of the resulting views go to DialogFooterBinding. Those eight are three buttons, two
 * constraint layouts, two dividers and a text view. The other eight are found and then dropped. As
 * in the sibling bindings, invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds the views of a layout with no bound variables, so executeBindings has nothing to copy and only clears
 * the flag.
 */
public final class NixScanBinding extends DialogFooterBinding {

    /**
     * Slots 1 to 16 map to these ids in order; slot 0, cast to ConstraintLayout below, is not
     * listed.
     */
    public static final SparseIntArray sNixScanViewIds;
    public long dirtyFlags = -1;
    static {
        sNixScanViewIds = new SparseIntArray();
        sNixScanViewIds.put(R.id.cl_nix_scan, 1);
        sNixScanViewIds.put(R.id.llNixBanner, 2);
        sNixScanViewIds.put(R.id.llNixLauncher, 3);
        sNixScanViewIds.put(R.id.tvColorPickerNixSubHeader, 4);
        sNixScanViewIds.put(R.id.btnScanDevices, 5);
        sNixScanViewIds.put(R.id.tvDontHaveNix, 6);
        sNixScanViewIds.put(R.id.divider_colour_sensor, 7);
        sNixScanViewIds.put(R.id.cl_colour_scanner_plus, 8);
        sNixScanViewIds.put(R.id.iv_colour_scanner_plus, 9);
        sNixScanViewIds.put(R.id.tv_colour_scanner_plus, 10);
        sNixScanViewIds.put(R.id.btn_colour_scanner_plus, 11);
        sNixScanViewIds.put(R.id.divider_colour_scanner_plus, 12);
        sNixScanViewIds.put(R.id.cl_colour_picker, 13);
        sNixScanViewIds.put(R.id.iv_colour_picker, 14);
        sNixScanViewIds.put(R.id.tv_colour_picker_camera_hint_text, 15);
        sNixScanViewIds.put(R.id.launch_button, 16);
    }

    public NixScanBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 slots: slot 0 plus the sixteen listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sNixScanViewIds));
    }

    private NixScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4, 9, 10, 13, 14 and 15 are not passed, so no field refers to those views.
        super(bindingComponent, root
                , (SimpleButton) bindings[11]
                , (SimpleButton) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[12]
                , (View) bindings[7]
                , (SimpleButton) bindings[16]
                , (SimpleTextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, replacing the -1 the field started with, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True only between construction or invalidateAll and the next executeBindings.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; with only one bit used, the two give the same result.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
