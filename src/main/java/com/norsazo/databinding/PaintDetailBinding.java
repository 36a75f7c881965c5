/*
 * Binds the paint-detail layout with a three-slot mapping. The root LinearLayout at slot 0 goes to
 * BaseLinearLayoutBinding, while the main image at slot 1 and the inner RecyclerView at slot 2 are
 * only type-checked. The binding is tagged onto the root and invalidated, after which mDirtyFlags
 * records whether a rebind is still due.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class PaintDetailBinding extends BaseLinearLayoutBinding  {

    /**
     * Two ids for slots 1 and 2. The root keeps slot 0, which gives the 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paint_main_image, 1);
        sViewsWithIds.put(R.id.paint_inner_recycle, 2);
    }

    public PaintDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PaintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // views without a field are still type-checked
        RecyclerView innerRecycler = (RecyclerView) bindings[2];
        ImageView mainImage = (ImageView) bindings[1];
        // Clears the tag of the linearLayout field after mapping. The root is then tagged with
        // this binding so the library can find the binding from the view.
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // leaves just bit 0x1 in place of the all-ones starting value, so hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
