/*
 * Binds a bottom-sheet layout to ImageListBinding2; the layout is rooted in a LinearLayout with
 * four id-tagged views and no includes. The public constructor finds the views once through
 * mapBindings. The private constructor casts them into place, stores this binding on the root view
 * and calls invalidateAll. No variables are bound, so the dirty flag only records whether a rebind
 * was requested, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class BottomSheetBindingImpl extends ImageListBinding2  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 4 and slot 0 is the root, which gives the count 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottom_sheet_close_arrow_image, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.navigate_to_ideas_button, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottom_sheet_recycler_view, 4);
    }

    public BottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: image 1, recycler 4,
        // title 2, button 3.
        super(bindingComponent, root,
                (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (SimpleTextView) bindings[2]
                , (SimpleButton) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, since invalidateAll
        // leaves the flag at 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
