/*
 * Binds a product list item: a ConstraintLayout root holding a RelativeLayout, a LinearLayout, an
 * image, a name text, two plain views and a compare checkbox. The root and five views go to
 * CheckableItemBinding, and the two layouts are only cast. The constructor clears the root tag
 * through rootLayout, registers itself and schedules a pass. That pass resets dirtyFlags and
 * writes nothing else.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding3 extends CheckableItemBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll sets it to 0x1, and
   * executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_item_view_rl, 1);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.ll_product_item_view, 2);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_item_iv, 3);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_item_name, 4);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_color_view, 5);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.cb_product_compare, 6);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.disable_view, 7);
  }

  public ProductItemBinding3(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the root at 0 plus view ids 1 to 7.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }
  private ProductItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor's order: the checkbox (slot 6), two views (slots 7 and
    // 5), the image (3), the name (4) and the root (0).
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // views the binding keeps no field for
    LinearLayout productItemLayout = (LinearLayout) bindings[2];
    RelativeLayout productItemContainer = (RelativeLayout) bindings[1];
    // rootLayout is the root from slot 0, so this clears its layout tag.
    this.rootLayout.setTag(null);
    // Registering under R.id.dataBinding lets a lookup on the root view return this instance.
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change triggers a rebind.
    return false;
  }
}
