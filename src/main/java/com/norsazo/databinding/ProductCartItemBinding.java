/*
 * Binds one cart item row. A static table maps 15 view ids to slots 1 to 15, mapBindings fills a
 * 16-slot array from the root, and the private constructor casts twelve of those slots into
 * ContentCardBinding's fields. invalidateAll marks the binding dirty under the instance lock and
 * asks for a rebind. executeBindings only clears the flag, because no variables or observable
 * fields are bound.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductCartItemBinding extends ContentCardBinding {
  public static final SparseIntArray CART_ITEM_IDS;

  /**
   * Starts as -1 with every bit set, so hasPendingBindings returns true until executeBindings clears the flags.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 belongs to the root LinearLayout, so mapped ids begin at 1.
    CART_ITEM_IDS = new SparseIntArray();
    CART_ITEM_IDS.put(R.id.linearLayout_content, 1);
    CART_ITEM_IDS.put(R.id.product_img_lyt, 2);
    CART_ITEM_IDS.put(R.id.iv_productImage, 3);
    CART_ITEM_IDS.put(R.id.product_color_view, 4);
    CART_ITEM_IDS.put(R.id.tv_product_name, 5);
    CART_ITEM_IDS.put(R.id.tv_product_colour, 6);
    CART_ITEM_IDS.put(R.id.tv_product_size, 7);
    CART_ITEM_IDS.put(R.id.tv_product_price, 8);
    CART_ITEM_IDS.put(R.id.quantity_ll, 9);
    CART_ITEM_IDS.put(R.id.iv_remove_product_qty, 10);
    CART_ITEM_IDS.put(R.id.tv_selected_quantity_product, 11);
    CART_ITEM_IDS.put(R.id.iv_add_product_qty, 12);
    CART_ITEM_IDS.put(R.id.tv_remove, 13);
    CART_ITEM_IDS.put(R.id.product_view_separator, 14);
    CART_ITEM_IDS.put(R.id.linear_layout_item_cost, 15);
  }

  public ProductCartItemBinding(View root, DataBindingComponent bindingComponent) {
    // 16 is one more than the highest slot, 15, and null means the layout has no includes.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, CART_ITEM_IDS));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private ProductCartItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are chosen by slot, not in slot order: slot 12 (iv_add_product_qty) is passed
    // first. Slots 1, 9 and 15 are not passed.
    super(bindingComponent, root,(ImageView)bindings[12], (ImageView)bindings[3], (ImageView)bindings[10], (View)bindings[4], (RelativeLayout)bindings[2], (View)bindings[14], (SimpleTextView)bindings[6], (SimpleTextView)bindings[5], (SimpleTextView)bindings[8], (SimpleTextView)bindings[7], (SimpleTextView)bindings[13], (SimpleTextView)bindings[11]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing this binding on the root under the dataBinding tag lets it be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this);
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
      // Returns true from construction until the first executeBindings, and again after each
      // invalidateAll.
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding dirty for hasPendingBindings. It is written under the same lock that
      // executeBindings and hasPendingBindings take.
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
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
