/*
 * Binds the buy-options layout. The static table maps view ids to slots, mapBindings fills a
 * 9-slot array from the root, and the private constructor casts chosen slots into
 * PanelLayoutBinding's fields. Dirty state is a single long guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class BuyOptionsBinding extends PanelLayoutBinding {
  public static final SparseIntArray BUY_OPTION_IDS;

  /**
   * Starts as -1 with every bit set, so hasPendingBindings returns true until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is taken by the root, so ids are numbered 1 to 8, which fits the array size of 9 used
    // below.
    BUY_OPTION_IDS = new SparseIntArray();
    BUY_OPTION_IDS.put(R.id.iv_add_cart_from_retailer_product_details, 1);
    BUY_OPTION_IDS.put(R.id.buy_online_from_retailer, 2);
    BUY_OPTION_IDS.put(R.id.buy_from_retailer, 3);
    BUY_OPTION_IDS.put(R.id.buy_from_retailer_tv, 4);
    BUY_OPTION_IDS.put(R.id.buy_online, 5);
    BUY_OPTION_IDS.put(R.id.add_to_cart, 6);
    BUY_OPTION_IDS.put(R.id.iv_buy_from_retialer, 7);
    BUY_OPTION_IDS.put(R.id.tv_buy_online_for_expert, 8);
  }

  public BuyOptionsBinding(View root, DataBindingComponent bindingComponent) {
    // Passing null as the includes argument means this layout has no included layouts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, BUY_OPTION_IDS));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private BuyOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,(LinearLayout)bindings[5], (LinearLayout)bindings[2], (ConstraintLayout)bindings[1], (LinearLayout)bindings[7], (LinearLayout)bindings[8]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets it be looked up again from its root view.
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
    // Returning false tells the caller that the variable id is not one this layout declares.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
