package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;

/**
 * Binding over 33 view slots: slot 0 is the root ConstraintLayout, slot 1 the included toolbar,
 * and slots 2 to 32 the views keyed in VIEW_IDS.
 */
public final class DetectedColorScanBinding extends ProductActionsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The 33 here, the 33 passed to mapBindings in the constructor and the highest VIEW_IDS index plus
        // one (32 + 1) must all agree; adding a view means raising every one of them.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{1},
                new int[]{R.layout.toolbar_with_back_button});
        VIEW_IDS = new SparseIntArray();
        // Indices start at 2 because the constructor reads slot 0 as the root ConstraintLayout and
        // slot 1 as a BaseToolbarBinding.
        VIEW_IDS.put(R.id.llDetectedColor, 2);
        VIEW_IDS.put(R.id.tvDetectedColour, 3);
        VIEW_IDS.put(R.id.llColorResultParent, 4);
        VIEW_IDS.put(R.id.llColorResult, 5);
        VIEW_IDS.put(R.id.viewDivider, 6);
        VIEW_IDS.put(R.id.llButtons, 7);
        VIEW_IDS.put(R.id.btnNixScan, 8);
        VIEW_IDS.put(R.id.tvDisconnect, 9);
        VIEW_IDS.put(R.id.btnSelectedCollectionPrimaryDisplay, 10);
        VIEW_IDS.put(R.id.llSelectCollectionDisp, 11);
        VIEW_IDS.put(R.id.tvSelectedCollectionPrimaryDisplay, 12);
        VIEW_IDS.put(R.id.tvSelectedCollectionSecondaryDisplay, 13);
        VIEW_IDS.put(R.id.fl_match_view, 14);
        VIEW_IDS.put(R.id.llLegendsParent, 15);
        VIEW_IDS.put(R.id.tvExcellentMatches, 16);
        VIEW_IDS.put(R.id.tvGoodMatches, 17);
        VIEW_IDS.put(R.id.llPopMenuParent, 18);
        VIEW_IDS.put(R.id.llPopMenuOffset, 19);
        VIEW_IDS.put(R.id.viewDividerPopMenu, 20);
        VIEW_IDS.put(R.id.llPopMenu, 21);
        VIEW_IDS.put(R.id.btn_close_llPopMenu_Done, 22);
        VIEW_IDS.put(R.id.llNoMatchesFound, 23);
        VIEW_IDS.put(R.id.tvNoMatchFound, 24);
        VIEW_IDS.put(R.id.tvYouCanAlso, 25);
        VIEW_IDS.put(R.id.tvScanAnotherColour, 26);
        VIEW_IDS.put(R.id.tvOr, 27);
        VIEW_IDS.put(R.id.btnBrowseOurColors, 28);
        VIEW_IDS.put(R.id.tvBrowseOurColors1, 29);
        VIEW_IDS.put(R.id.linear_button, 30);
        VIEW_IDS.put(R.id.btn_disconnect, 31);
        VIEW_IDS.put(R.id.btn_scan_another_color, 32);
    }


    public DetectedColorScanBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 33, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private DetectedColorScanBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must match
        // the view type declared for that id, or construction throws ClassCastException.
        // Slot 7 (llButtons) fills llPunchColour, the one LinearLayout parameter no slot was given.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[28], 
                
        (SimpleButton) bindings[22], (com.google.android.material.button.MaterialButton) bindings[31], (com.norsazo.framework.base.SimpleButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[32], (com.google.android.material.button.MaterialButton) bindings[10], (android.widget.ScrollView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[7], (android.view.View) bindings[19], (android.widget.ScrollView) bindings[18], (android.widget.RelativeLayout) bindings[11], (com.norsazo.databinding.BaseToolbarBinding) bindings[1], (com.norsazo.framework.base.SimpleTextView) bindings[3], (com.norsazo.framework.base.SimpleTextView) bindings[9], (com.norsazo.framework.base.SimpleTextView) bindings[13], (android.view.View) bindings[6], (android.view.View) bindings[20]
        );
        // Always overwritten by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the included toolbar
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Stores this binding on the root under the dataBinding key; the setTag(null) above clears
        // only the plain tag, not this keyed one.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Own flags are cleared under this binding's lock; the toolbar is called after the lock is
        // released.
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, so the toolbar is not consulted while they are nonzero.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it. The toolbar is invalidated
            // before this binding's requestRebind runs. executeBindings, hasPendingBindings and invalidateAll use toolbarInclude without a null
            // check, so the constructor's call to invalidateAll throws if it is absent.
            this.dirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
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
