/*
 * Binds a six-slot product header: a product image, save and share icons, a name text and a slogan
 * text. mapBindings fills slot 0 with the root LinearLayout and slots 1 to 5 by id. The base class
 * receives the five views in its own order, and the constructor then marks the binding dirty. With
 * no variables, executing bindings changes no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductImageBinding extends ImageTextBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public ProductImageBinding(View _root, DataBindingComponent _bindingComponent) {
    // Six slots cover indexes 0 to 5.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }

  private ProductImageBinding(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // The base class takes save (2), share (3), product image (1), slogan (5), name (4).
    super(_bindingComponent, _root, (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[1], (SimpleTextView) bindings[5], (SimpleTextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // hasPendingBindings reads the flag under the same lock, so it sees this write.
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.iv_product_image_product_details, 1);
    viewIdMap.put(com.norsazo.es.procolor.R.id.iv_product_detail_save, 2);
    viewIdMap.put(com.norsazo.es.procolor.R.id.iv_product_detail_share, 3);
    viewIdMap.put(com.norsazo.es.procolor.R.id.tv_product_name_product_details, 4);
    viewIdMap.put(com.norsazo.es.procolor.R.id.tv_product_local_slogan, 5);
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
