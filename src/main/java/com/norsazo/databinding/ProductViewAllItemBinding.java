/*
 * Binds an item layout whose ids form two parallel groups, view-all and single-item, each with an
 * image, a colour view, a no-product layout and text. The static table maps 20 ids to slots 1 to
 * 20, mapBindings fills a 21-slot array, and the private constructor casts sixteen of them into
 * ColourSelectionBinding's fields. A lock-guarded dirty flag is set by invalidateAll and cleared
 * by executeBindings, which binds nothing else.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ProductViewAllItemBinding extends ColourSelectionBinding {
  public static final SparseIntArray PRODUCT_VIEW_IDS;

  /**
   * Starts as -1 with every bit set, so hasPendingBindings reports pending work until executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root RelativeLayout, and ids 1 to 20 follow it.
    PRODUCT_VIEW_IDS = new SparseIntArray();
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_view, 1);
    PRODUCT_VIEW_IDS.put(R.id.rl_view_all_product, 2);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_image_ll, 3);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_image, 4);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_color_view, 5);
    PRODUCT_VIEW_IDS.put(R.id.product_options_iv, 6);
    PRODUCT_VIEW_IDS.put(R.id.rl_view_all_no_product, 7);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_noimage, 8);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_noproduct, 9);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_options_iv, 10);
    PRODUCT_VIEW_IDS.put(R.id.product_view_all_item_primary_text, 11);
    PRODUCT_VIEW_IDS.put(R.id.product_item_view, 12);
    PRODUCT_VIEW_IDS.put(R.id.rl_product_item, 13);
    PRODUCT_VIEW_IDS.put(R.id.product_item_image_ll, 14);
    PRODUCT_VIEW_IDS.put(R.id.product_item_image, 15);
    PRODUCT_VIEW_IDS.put(R.id.product_color_view, 16);
    PRODUCT_VIEW_IDS.put(R.id.rl_no_product, 17);
    PRODUCT_VIEW_IDS.put(R.id.product_item_noimage, 18);
    PRODUCT_VIEW_IDS.put(R.id.product_item_noproduct, 19);
    PRODUCT_VIEW_IDS.put(R.id.product_item_primary_text, 20);
  }

  public ProductViewAllItemBinding(View root, DataBindingComponent bindingComponent) {
    // The 21 slots cover the root plus the 20 mapped ids, and there are no includes.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, PRODUCT_VIEW_IDS));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private ProductViewAllItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 16 (product_color_view) becomes the first argument. Slots 3, 8, 14 and 18 are mapped
    // but not passed on.
    super(bindingComponent, root,(LinearLayout)bindings[16], (ImageView)bindings[15], (TextView)bindings[19], (TextView)bindings[20], (LinearLayout)bindings[12], (ImageView)bindings[6], (LinearLayout)bindings[5], (ImageView)bindings[4], (TextView)bindings[9], (TextView)bindings[11], (LinearLayout)bindings[1], (ImageView)bindings[10], (RelativeLayout)bindings[17], (RelativeLayout)bindings[13], (RelativeLayout)bindings[7], (RelativeLayout)bindings[2]);
    ((RelativeLayout)bindings[0]).setTag(null);
    // Lets the binding be retrieved from the root view through the dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the tag is set. The flag is written under the lock before requestRebind is called.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means work is pending, so both the starting -1 and the 1 set by
      // invalidateAll count.
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }
}
