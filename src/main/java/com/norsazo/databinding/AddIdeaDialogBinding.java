package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the add-idea dialog; the mapped views become the typed fields of
 * SearchInputBinding.
 */
public final class AddIdeaDialogBinding extends SearchInputBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so
        // these five ids fill slots 1 to 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.norsazo.es.procolor.R.id.closeButton_dialog, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_warning_multiple_ideas, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.linearLayout_body_dashboard, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.et_enter_new_idea, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.btn_add_this_idea, 5);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public AddIdeaDialogBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 6 is the root plus the five ids above; an index past 5 needs a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private AddIdeaDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Each cast must match the view class at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (com.norsazo.framework.base.SimpleButton) bindings[5],
                (android.widget.ImageView) bindings[1],
                (com.norsazo.framework.base.SimpleEditText) bindings[4],
                (com.norsazo.framework.base.SimpleTextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are read and written under this instance's lock, so hasPendingBindings on another thread sees the
        // change.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so it does not hold this binding's monitor.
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
