/*
 * Binds a TabLayout and a ViewPager under a LinearLayout root. mapBindings fills three slots,
 * slots 1 and 2 go to TabPagerBaseBinding, and the constructor ends with invalidateAll. All
 * pending state is dirtyFlags, guarded by this object's lock. executeBindings only clears it, so
 * no values are pushed to the tabs or the pager.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.es.procolor.R;
import com.google.android.material.tabs.TabLayout;

public final class ProductsTabsBinding extends TabPagerBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 keeps hasPendingBindings true until executeBindings first clears the flags.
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
      // The flag is set under the lock, but requestRebind runs after the lock is released.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.prod_main_tab, 1);
    viewIdIndexes.put(R.id.products_pager, 2);
  }

  public ProductsTabsBinding(View _root, DataBindingComponent _bindingComponent) {
    // Three slots: the root at 0, the tabs at 1 and the pager at 2.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdIndexes));
  }

  private ProductsTabsBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    super(_bindingComponent, _root, (TabLayout) objs[1], (ViewPager) objs[2]);
    ((LinearLayout)objs[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
    // return it.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variables, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
