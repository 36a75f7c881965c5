/*
 * Binds an idea card whose root is a CardView holding a LinearLayout and six views found by id:
 * image, color, product, empty, note and a shared bottom part. mapBindings fills eight slots. The
 * private constructor passes the CardView and the six id views to CardLayoutBinding, clears the
 * tags on the card and the LinearLayout, tags the root and invalidates. No variables are set and
 * no fields are observed.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.norsazo.es.procolor.R;

public final class IdeaCardBinding extends CardLayoutBinding {
    public static final SparseIntArray idIndexMap;
    public long mDirtyFlags = -1;

    static {
        // The map starts at slot 2 because slot 0 is the CardView and slot 1 the LinearLayout, and
        // neither has an entry here.
        idIndexMap = new SparseIntArray();
        IdeaCardBinding.idIndexMap.put(R.id.idea_image_layout, 2);
        IdeaCardBinding.idIndexMap.put(R.id.idea_color_layout, 3);
        IdeaCardBinding.idIndexMap.put(R.id.idea_product_layout, 4);
        IdeaCardBinding.idIndexMap.put(R.id.idea_empty_layout, 5);
        IdeaCardBinding.idIndexMap.put(R.id.idea_note_layout, 6);
        IdeaCardBinding.idIndexMap.put(R.id.idea_bottom_common, 7);
    }

    public IdeaCardBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots: the two unmapped views at 0 and 1, plus the six ids in slots 2 to 7.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, IdeaCardBinding.idIndexMap));
    }

    private IdeaCardBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments are in base-constructor order, not slot order: slots 7, 3, 5, 2, 0, 6 and
        // 4.
        super(bindingComponent, root, (View) bindings[7], (View) bindings[3], (View) bindings[5], (View) bindings[2], (CardView) bindings[0], (View) bindings[6], (View) bindings[4]);
        ((CardView) cardView).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Records this binding on the root under R.id.dataBinding for the library's lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the card views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags start at -1, so hasPendingBindings is true even before this runs; executeBindings is the only place
            // they drop to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
}
