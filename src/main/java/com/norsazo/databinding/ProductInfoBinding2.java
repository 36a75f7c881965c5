/*
 * Binds a section made of a SimpleTextView and a LinearLayout. Three slots are mapped from the
 * root and two ids and passed to LinearTextBaseBinding in reverse slot order. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll. Later,
 * executeBindings clears dirtyFlags, and hasPendingBindings reports whether that value is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductInfoBinding2 extends LinearTextBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 marks the binding dirty until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Requested only after the lock is released, once dirtyFlags holds 1.
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.product_info_section_heading_product_details_page, 1);
    viewIdIndexes.put(R.id.product_details_page_product_info_section_parent, 2);
  }

  public ProductInfoBinding2(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdIndexes));
  }

  private ProductInfoBinding2(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // Slot 2, the LinearLayout, comes before slot 1, the text view, to match the base constructor.
    super(_bindingComponent, _root, (LinearLayout) objs[2], (SimpleTextView) objs[1]);
    ((LinearLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are ignored: returning false means no rebind is requested.
    return false;
  }
}
