/*
 * Concrete binding for a product list item with two parallel view groups, one for a product and
 * one for a view-all variant. Each group has an image row, a colour view, a no-product state and
 * text. The public constructor maps the tree into 21 slots, and the private one passes 16 of them
 * to ColourSelectionBinding. It casts 4 more only to check their types, clears the root tag and
 * attaches itself to the root. dirtyFlags is its only binding state, and it observes no variables
 * or fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding4 extends ColourSelectionBinding  {
    
    /**
     * Ids cover slots 1 to 20, and slot 0 is left for the root RelativeLayout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_view, 1);
        idToIndex.put(com.norsazo.es.procolor.R.id.rl_view_all_product, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_image_ll, 3);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_image, 4);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_color_view, 5);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_options_iv, 6);
        idToIndex.put(com.norsazo.es.procolor.R.id.rl_view_all_no_product, 7);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_noimage, 8);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_noproduct, 9);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_options_iv, 10);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_view_all_item_primary_text, 11);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_view, 12);
        idToIndex.put(com.norsazo.es.procolor.R.id.rl_product_item, 13);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_image_ll, 14);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_image, 15);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_color_view, 16);
        idToIndex.put(com.norsazo.es.procolor.R.id.rl_no_product, 17);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_noimage, 18);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_noproduct, 19);
        idToIndex.put(com.norsazo.es.procolor.R.id.product_item_primary_text, 20);
    }
    
    /**
     * Nonzero makes hasPendingBindings() true. invalidateAll() replaces this value with 1 before the constructor returns.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public ProductItemBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 slots: root slot 0 plus the 20 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idToIndex));
    }
    private ProductItemBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Super takes slots 16, 15, 19, 20, 12, 6, 5, 4, 9, 11, 1, 10, 17, 13, 7 and 2. The locals
        // below take 14, 18, 3 and 8, and the tag clear takes 0, so each of the 21 slots is read
        // once. The argument order must follow the ColourSelectionBinding constructor.
        super(bindingComponent, root
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]);
        // Views without a field in the base class; the casts still check their types.
        LinearLayout productItemImageLayout = (LinearLayout) bindings[14];
        ImageView productItemNoImage = (ImageView) bindings[18];
        LinearLayout productViewAllItemImageLayout = (LinearLayout) bindings[3];
        ImageView productViewAllItemNoImage = (ImageView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after every slot has been cast, so a ClassCastException leaves the root without
        // this binding attached.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock that hasPendingBindings() and invalidateAll() also use.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock it is written under; once executeBindings has run,
        // this stays false until invalidateAll is called again.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Outside the lock, so requestRebind() runs without holding this monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change requests a rebind.
        return false;
    }
}
