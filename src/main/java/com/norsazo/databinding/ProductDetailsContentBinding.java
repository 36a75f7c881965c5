/*
 * Binds a product content block: a RelativeLayout root with heading and body texts, two divider
 * views, a RecyclerView and two LinearLayout sections. Every mapped view, including the root, is
 * passed to BaseColorResultBinding. The constructor clears the root's tag, registers the binding
 * and queues a first pass that only resets mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductDetailsContentBinding extends BaseColorResultBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * -1 at construction, 0x1 after invalidateAll, and 0 after executeBindings, at which point
   * hasPendingBindings returns false.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tv_product_desc_heading_product_details, 1);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.v_product_desc_divider, 2);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tv_product_description_product_page, 3);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.rv_product_pictograms_list, 4);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tv_product_datasheets_product_details, 5);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.v_product_datasheet_divider, 6);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.list_product_document_section, 7);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tv_key_selling_points_heading, 8);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.list_product_key_selling_points_section, 9);
  }

  public ProductDetailsContentBinding(View root, DataBindingComponent bindingComponent) {
    // Ten slots: the root at 0 and nine view ids at 1 to 9.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
  }
  private ProductDetailsContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slots 7 and 9 come first,
    // then the root from slot 0. If a slot changes, it must be changed here too.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.norsazo.framework.base.SimpleTextView) bindings[8]
        , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        , (com.norsazo.framework.base.SimpleTextView) bindings[1]
        , (com.norsazo.framework.base.SimpleTextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        );
    // resultLayout is the root passed from slot 0, so this clears the root view's layout tag
    // before the binding is registered under R.id.dataBinding.
    this.resultLayout.setTag(null);
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
