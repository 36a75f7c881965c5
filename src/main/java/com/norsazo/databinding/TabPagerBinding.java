/*
 * Abstract base that holds a view pager, its tab layout, a content layout and the included
 * toolbar's binding, and asks the base class for one local field slot.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public final LinearLayout contentLayout;

  public final BaseToolbarBinding toolbar2;

  /** Shown while the colour pages load, and when they have nothing to show. */
  public android.widget.ProgressBar progressBar;
  public View emptyView;

  /**
   * progressBar and emptyView are not parameters, so both stay null after construction unless they
   * are assigned later.
   */
  public TabPagerBinding(Object bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout,
      LinearLayout contentLayout, BaseToolbarBinding toolbar2) {
    super(bindingComponent, root, 1);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.toolbar2 = toolbar2;
  }
}
