package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.es.procolor.R;
import com.google.android.material.tabs.TabLayout;

public final class ProductsTabsBinding extends TabPagerBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 keeps d0 true until a0 first clears the flags.
   */
  public long dirtyFlags = -1L;

  @Override
  public void a0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean d0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void e0() {
    synchronized (this) {
      // The flag is set under the lock, but h0 runs after the lock is released.
      dirtyFlags = 1L;
    }
    h0();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.prod_main_tab, 1);
    viewIdIndexes.put(R.id.products_pager, 2);
  }

  public ProductsTabsBinding(View _root, b_2 _bindingComponent) {
    // Size 3 covers the root at slot 0, the tab layout at 1 and the pager at 2, matching
    // viewIdIndexes.
    Object[] objs = ViewDataBinding.g0(_bindingComponent, _root, 3, null, viewIdIndexes);
    super(_bindingComponent, _root, (TabLayout) objs[1], (ViewPager) objs[2]);
    ((LinearLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    e0();
  }
}
