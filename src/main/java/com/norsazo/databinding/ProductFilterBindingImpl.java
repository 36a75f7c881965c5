/*
 * Binds a product-filter screen to ButtonRecyclerBinding: a SimpleButton, a filter recycler view,
 * and an included toolbar_with_clear_text layout bound in slot 1 and passed in as an
 * ItemListBinding. sIncludes tells mapBindings where to bind that layout. The private constructor
 * then links addToCartBinding as a contained binding and tags the root with this binding.
 * executeBindings() and invalidateAll() handle this binding's dirtyFlags first and then
 * addToCartBinding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;

public final class ProductFilterBindingImpl extends ButtonRecyclerBinding  {

    /**
     * Size 5 matches the slot count. The include entry puts the toolbar_with_clear_text layout,
     * found under the root at slot 0, into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;

    static {
        String[] layouts = {"toolbar_with_clear_text"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_clear_text});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.prod_filter_lv, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.button_layout, 3);
        viewIdMap.put(com.norsazo.es.procolor.R.id.filter_show_product_page_btn, 4);
    }

    public ProductFilterBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, viewIdMap));
    }
    private ProductFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 goes first and slot 2 second, matching the superclass parameter order rather than
        // the slot numbers.
        super(bindingComponent, view
            , (SimpleButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (ItemListBinding) bindings[1]
            );
        LinearLayout buttonContainer = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding binding = this.addToCartBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // The included binding runs after this binding's own flags are cleared, so the toolbar is
        // brought up to date in the same pass.
        executeBindingsOn(addToCartBinding);
    }
    /**
     * Returns true if this binding or the included addToCartBinding reports pending changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        if (addToCartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before the included binding's invalidateAll() and requestRebind() are called.
                dirtyFlags = 2L;
        }
        addToCartBinding.invalidateAll();
        // requestRebind() comes after the child's invalidateAll(), so both bindings are already
        // marked dirty when the rebind is requested.
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
