/*
 * Binds a scan screen to DualButtonBinding: two MaterialButtons, a ConstraintLayout root, a name
 * text view, and an included back-button toolbar that has its own binding. mapBindings uses
 * sIncludes to bind the toolbar layout into slot 1 and viewIdMap for the rest, and the constructor
 * then attaches that child to this binding. executeBindings(), hasPendingBindings() and
 * invalidateAll() each handle this binding's dirtyFlags and also involve the included toolbar
 * binding, which keeps the two in step.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class NixScanBindingImpl extends DualButtonBinding  {

    /**
     * Seven slots to match mapBindings. Entry 0 says that the root, at slot 0, contains one
     * include, bound into slot 1 from the toolbar_with_back_button layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;

    static {
        String[] layouts = {"toolbar_with_back_button"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.llMiddleSection, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tvNixName, 3);
        viewIdMap.put(com.norsazo.es.procolor.R.id.linear_button, 4);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_disconnect, 5);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btnNixScan, 6);
    }

    public NixScanBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create a binding for the included toolbar and store
        // it in slot 1, which the private constructor casts to BaseToolbarBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, viewIdMap));
    }
    private NixScanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (BaseToolbarBinding) bindings[1]
            , (SimpleTextView) bindings[3]
            );
        LinearLayout buttonRow = (LinearLayout) bindings[4];
        LinearLayout middleSection = (LinearLayout) bindings[2];
        this.buttonContainer.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding binding = this.cartContentBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // The toolbar binding is run after this binding's flags are cleared, so one call brings
        // both up to date.
        executeBindingsOn(cartContentBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; a pending toolbar change alone
        // still counts as pending.
        if (cartContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Own flags are set before the included binding's invalidateAll() and this binding's requestRebind()
                // run.
                dirtyFlags = 2L;
        }
        cartContentBinding.invalidateAll();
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
