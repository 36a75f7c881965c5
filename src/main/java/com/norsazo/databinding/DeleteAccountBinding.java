/*
 * Binds the delete-account screen, whose root ConstraintLayout includes a toolbar_with_back_button
 * layout. mapBindings fills an eight-slot array, using sIncludes for the included toolbar in slot
 * 1 and sViewsWithIds for slots 2 to 7. The constructor hands the buttons, progress bar, toolbar
 * binding and warning text to BaseProgressButtonBinding. The outer and included bindings work as a
 * pair: invalidateAll also invalidates toolbarBinding, executeBindings passes it to
 * executeBindingsOn, and hasPendingBindings asks it when the binding's own flags are zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class DeleteAccountBinding extends BaseProgressButtonBinding  {

    /**
     * Records that the layout at slot 0 includes one layout, toolbar_with_back_button, whose
     * binding goes into slot 1. The size 8 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_back_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_back_button});
        // Slots 2 to 7 come from these ids. Slot 1 is taken by the include and slot 0 by the root,
        // so no id maps to either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 2);
        sViewsWithIds.put(R.id.tv_delete_subtitle, 3);
        sViewsWithIds.put(R.id.tv_warning_points, 4);
        sViewsWithIds.put(R.id.bt_cancel_delete, 5);
        sViewsWithIds.put(R.id.bt_delete_account, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public DeleteAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatButton) bindings[5]
              , (androidx.appcompat.widget.AppCompatButton) bindings[6]
              , (android.widget.ProgressBar) bindings[7]
              , (BaseToolbarBinding) bindings[1]
              , (com.norsazo.framework.base.SimpleTextView) bindings[4]
              );
        // views without a field are still type-checked
        AppCompatImageView warningIcon = (AppCompatImageView) bindings[2];
        SimpleTextView subtitleView = (SimpleTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        // mContainingBinding on the included toolbar binding is set only when slot 1 held one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // clears its own flags first, then calls executeBindingsOn on the included toolbar binding.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. A pending rebind in the included
        // toolbar still counts as pending for the whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // uses bit 0x2; hasPendingBindings only tests for nonzero, so it reports true either way. The included
            // toolbar's invalidateAll runs before requestRebind.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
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
