/*
 * Binds a product row layout: mapBindings resolves six ids, and the image and four text views go
 * to ImageTextBinding2, while the content layout in slot 1 is found but not kept. The constructor
 * tags the root and calls invalidateAll, and the flag cycle is the same as in the other
 * variable-free bindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds the image and four texts of a product row. With no bound variables, executeBindings only clears the
 * flag.
 */
public final class ProductItemBinding extends ImageTextBinding2 {

    /**
     * Ids map to slots 1 to 6; slot 0, cast to LinearLayout below, is not listed.
     */
    public static final SparseIntArray sProductItemViewIds;
    public long dirtyFlags = -1;
    static {
        sProductItemViewIds = new SparseIntArray();
        sProductItemViewIds.put(R.id.linearLayout_content, 1);
        sProductItemViewIds.put(R.id.iv_productImage, 2);
        sProductItemViewIds.put(R.id.tv_product_name, 3);
        sProductItemViewIds.put(R.id.tv_product_colour, 4);
        sProductItemViewIds.put(R.id.tv_product_size, 5);
        sProductItemViewIds.put(R.id.tv_item_total, 6);
    }

    public ProductItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 plus the six listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sProductItemViewIds));
    }

    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as image, item total, colour, name, size: slots 2, 6, 4, 3, 5, following the
        // superclass parameter order.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (SimpleTextView) bindings[6]
                , (SimpleTextView) bindings[4]
                , (SimpleTextView) bindings[3]
                , (SimpleTextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings returns true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
