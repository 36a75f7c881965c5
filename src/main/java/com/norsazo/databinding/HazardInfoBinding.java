/*
 * Binds a hazard-information layout rooted in a LinearLayout. The id table places sixteen views in
 * slots 1 to 16 of a seventeen-slot array, with the root in slot 0, and the private constructor
 * passes five of those slots to the base class before tagging the root with this binding. Pending
 * state lives in dirtyFlags, which invalidateAll sets to 1 and executeBindings clears under the
 * instance lock. No variables or field changes are handled.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class HazardInfoBinding extends ListFooterBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot; for example rv_hazard_icons_list maps to 3, so
        // bindings[3] is the view cast to RecyclerView below.
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_hazard_icons, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.view_hazard, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.rv_hazard_icons_list, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.warning_linear, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.warning_heading_textview, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.warning_value_text_view, 6);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.precautions_linear, 7);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.precautions_heading_textview, 8);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.precautions_value_text_view, 9);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ingredient_linear, 10);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ingredient_heading_textview, 11);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ingredient_value_text_view, 12);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.hse_constraint, 13);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.hse_heading_textview, 14);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.view, 15);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.hse_text_view, 16);
    }

    public long dirtyFlags = -1L;

    public HazardInfoBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // Seventeen slots: the root at 0 plus the sixteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private HazardInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The base receives slot 0, the LinearLayout that is untagged next, followed by slots 3,
        // 1, 15 and 2 in the base constructor's parameter order.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.norsazo.framework.base.SimpleTextView) bindings[1],
                (android.view.View) bindings[15],
                (android.view.View) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this stays true until executeBindings runs and sets the flags to
            // 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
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
