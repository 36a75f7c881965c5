/*
 * Binds a bottom-sheet layout. mapBindings collects the root and ten id-tagged views into an
 * 11-slot array, and the constructor passes all eleven slots, root included, to the superclass in
 * that class's own parameter order. After registering itself on the root under R.id.dataBinding,
 * the constructor calls invalidateAll, so a rebind is pending from the start. executeBindings only
 * clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ShareBottomSheetBinding extends PriceSummaryBinding {

    /**
     * Ids come in pairs on consecutive slots, for example delete_linear at 9 and delete_button at
     * 10. Slot 10 is cast to SimpleTextView and passed third, and slot 9 is passed as the
     * LinearLayout right after it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public ShareBottomSheetBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private ShareBottomSheetBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Every slot from 0 to 10 is used, with the root LinearLayout first and rectangle_1 (slot
        // 1) passed as a plain View. Adding a view therefore means growing both the id map and the
        // count of 11.
        super(bindingComponent, view, (LinearLayout) bindings[0], (SimpleTextView) bindings[2], (SimpleTextView) bindings[10], (LinearLayout) bindings[9], (SimpleTextView) bindings[8], (LinearLayout) bindings[7], (View) bindings[1], (SimpleTextView) bindings[6], (LinearLayout) bindings[5], (SimpleTextView) bindings[4], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rectangle_1, 1);
        sparseIntArray.put(R.id.bottom_sheet_title, 2);
        sparseIntArray.put(R.id.visualizer_linear, 3);
        sparseIntArray.put(R.id.visualize_button, 4);
        sparseIntArray.put(R.id.share_linear, 5);
        sparseIntArray.put(R.id.share_button, 6);
        sparseIntArray.put(R.id.download_linear, 7);
        sparseIntArray.put(R.id.download_button, 8);
        sparseIntArray.put(R.id.delete_linear, 9);
        sparseIntArray.put(R.id.delete_button, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
