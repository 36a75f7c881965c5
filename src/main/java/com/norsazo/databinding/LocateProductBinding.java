/*
 * Binds a small options bar with a locate icon, a product details layout, an options layout and a
 * share text, and holds no variables or observed fields. The constructor maps five slots, passes
 * four views to the base class and marks the binding dirty. executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class LocateProductBinding extends QuadViewBinding {

    /**
     * Maps ids to slots 1 to 4, and slot 0 holds the linear layout whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ly_options_share_add_locate, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ly_locate_product_details, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.locate_icon_product_detail_page, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_share_product_details, 4);
    }

    public long mDirtyFlags = -1L;

    public LocateProductBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the layout at 0 and four views found by id, with no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LocateProductBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, 4, as the base constructor takes them.
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (SimpleTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only while the mark is nonzero, since there is no child binding to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
