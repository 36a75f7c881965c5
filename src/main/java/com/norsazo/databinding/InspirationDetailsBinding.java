/*
 * Binds an inspiration details screen with a card image, a title, a description, a colour layout,
 * an empty-state block and an included back-button toolbar. The constructor maps ten slots, hands
 * seven of them to the base class, links the toolbar as a child binding and marks everything
 * dirty. The other methods keep the toolbar in step: invalidateAll and executeBindings pass
 * through to it, and hasPendingBindings asks it once this binding's own flags are clear.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class InspirationDetailsBinding extends AbstractItemRowBinding {

    /**
     * Ten slots: the root, the toolbar include at 1 and eight views found by id at 2 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_with_back_button"}
                , new int[]{1}
                , new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.inspiration_cv, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.inspiration_details_image, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.empty_linear, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.empty_iv, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.empty_tv, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.inspiration_details_title, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.inspiration_details_description_text_view, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.inspiration_details_color_layout, 9);
    }

    /**
     * Starts at -1 so the binding is pending before its first pass.
     */
    public long mDirtyFlags = -1;

    public InspirationDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InspirationDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the empty-state layout in
        // slot 4 comes first and the toolbar in slot 1 comes last.
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[8], (ImageView) bindings[3], (AppCompatTextView) bindings[7],
                (BaseToolbarBinding) bindings[1]);
        ImageView emptyIv = (ImageView) bindings[5];
        MaterialCardView inspirationCv = (MaterialCardView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The toolbar is linked as a child only when the include was found.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so the toolbar's pending work
        // decides the answer.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero mark, which the next executeBindings clears.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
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
