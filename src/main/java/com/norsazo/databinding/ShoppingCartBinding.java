/*
 * Binds a shopping cart screen whose RelativeLayout root includes a toolbar layout and a
 * full-screen progress layout. Its other views cover the item list, item count, total, checkout
 * and an empty-cart state. mapBindings fills 14 slots from the include table and the id map. The
 * private constructor hands ten of them to ExpertProfileBinding and links the two included
 * bindings as contained ones. Dirty state spreads to toolbar and profileHeader: invalidateAll and
 * executeBindings pass through to both, and hasPendingBindings checks them when its own flags are
 * zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class ShoppingCartBinding extends ExpertProfileBinding {
    /**
     * Describes which layouts are included and which slots their bindings fill; mapBindings reads
     * it in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray idIndexMap;
    public long mDirtyFlags = -1;

    static {
        // Sized with the same 14 as the bindings array.
        final ViewDataBinding.IncludedLayouts layouts = includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view in slot 0. toolbar_with_back_button fills slot 1 and
        // full_screen_progress_bar fills slot 2, which the constructor casts to BaseToolbarBinding
        // and FrameProgressBinding.
        layouts.setIncludes(0, new String[]{"toolbar_with_back_button", "full_screen_progress_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_with_back_button, R.layout.full_screen_progress_bar});
        final SparseIntArray indexMap = idIndexMap = new SparseIntArray();
        // Plain views take slots 3 to 13, after the two include slots.
        indexMap.put(R.id.relative_layout_main, 3);
        indexMap.put(R.id.tv_no_of_items, 4);
        indexMap.put(R.id.rlCart, 5);
        indexMap.put(R.id.rv_shopping_cart_list, 6);
        indexMap.put(R.id.checkout, 7);
        indexMap.put(R.id.tv_shopping_cart_total, 8);
        indexMap.put(R.id.btnProceedCheckout, 9);
        indexMap.put(R.id.rlEmptyCart, 10);
        indexMap.put(R.id.ivEmpty, 11);
        indexMap.put(R.id.empty_cart_title, 12);
        indexMap.put(R.id.btnContinueShopping, 13);
    }

    public ShoppingCartBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Unlike the other bindings here, this passes an include table instead of null, so slots 1
        // and 2 hold bindings rather than views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, ShoppingCartBinding.includedLayouts, ShoppingCartBinding.idIndexMap));
    }

    private ShoppingCartBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow ExpertProfileBinding's parameter order; slots 0, 7, 11 and 12 are not
        // passed.
        super(bindingComponent, root, (SimpleButton) bindings[13], (SimpleButton) bindings[9], (FrameProgressBinding) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[10], (RecyclerView) bindings[6], (BaseToolbarBinding) bindings[1], (SimpleTextView) bindings[4], (SimpleTextView) bindings[8]);
        // views mapped by the layout but not kept by the base binding
        LinearLayout checkoutLayout = (LinearLayout) bindings[7];
        SimpleTextView emptyCartTitle = (SimpleTextView) bindings[12];
        ImageView emptyCartImage = (ImageView) bindings[11];
        // Each included binding is linked back to this one through mContainingBinding; the null checks skip a
        // missing include.
        ViewDataBinding includedProgress = profileHeader;
        if (includedProgress != null) {
            setContainedBinding(includedProgress);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding includedToolbar = toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Tags the root only after both includes are linked.
        root.setTag(R.id.dataBinding, this);
        // Runs after both includes are linked, so the invalidateAll below reaches fields that are
        // already set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock covers only this binding's flags; the included bindings run their own
            // bindings after it is released.
            mDirtyFlags = 0L;
        }
        // Runs any pending work in each included binding once this one's flags are clear.
        executeBindingsOn(toolbar);
        executeBindingsOn(profileHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own flag answers at once, without asking the included bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With this binding clean, pending work in either included binding still counts as pending
        // here.
        return toolbar.hasPendingBindings() || profileHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class sets 4 where the other bindings here set 1; either way hasPendingBindings
            // only tests for nonzero.
            mDirtyFlags = 4L;
        }
        // Both included bindings get invalidateAll before requestRebind runs, so they are marked along with this one.
        toolbar.invalidateAll();
        profileHeader.invalidateAll();
        // Requested after all three bindings are marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
}
