/*
 * Ties the golden questions bottom sheet to a binding object without binding any data. The id
 * table places ten views into an eleven-slot array, and the constructor passes nine of them to
 * RecyclerButtonsBinding. After clearing the root's tag it stores itself on the root and calls
 * invalidateAll, which sets the single flag and schedules a pass. executeBindings has no values to
 * push and only clears that flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * No bound expressions. The flag methods only record whether executeBindings has run since the last invalidateAll.
 */
public final class GoldenQuestionsBinding extends RecyclerButtonsBinding {
    /**
     * Slots 1 to 10 index the array returned by mapBindings; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_container, 1);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.line_view, 2);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_content_layout, 3);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_title, 4);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_sub_title, 5);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_divider, 6);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_recycler_view, 7);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_submit_button, 8);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_skip, 9);
        GoldenQuestionsBinding.viewsWithIds.put(R.id.golden_questions_progress_bar, 10);
    }

    public GoldenQuestionsBinding(View v, androidx.databinding.DataBindingComponent component) {
        // 11 is the array length, one more than the highest slot in viewsWithIds; null means there
        // are no includes.
        this(v, component, ViewDataBinding.mapBindings(component, v, 11, null, GoldenQuestionsBinding.viewsWithIds));
    }

    private GoldenQuestionsBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 10,
        // golden_questions_progress_bar, goes third as a FrameLayout, and slots 9 and 8 both go in
        // as SimpleButtons.
        super(component, v, (ConstraintLayout) bindings[1], (View) bindings[6], (FrameLayout) bindings[10], (RecyclerView) bindings[7],
                (SimpleButton) bindings[9], (SimpleTextView) bindings[5], (SimpleButton) bindings[8],
                (SimpleTextView) bindings[4], (View) bindings[2]);
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) bindings[1];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on its root under R.id.dataBinding so DataBindingUtil.getBinding
        // can find it.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the single dirty flag read by hasPendingBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
