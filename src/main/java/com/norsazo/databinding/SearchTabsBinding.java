/*
 * Abstract base for a tabbed search screen. It holds a search field, a tab layout, a view pager,
 * an empty-state layout and an included BaseToolbarBinding. The subclass locates the views, and
 * this constructor only stores them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabsBinding extends ViewDataBinding {
   public final LinearLayout emptyLayout;
   public final BaseToolbarBinding includedToolbar;
   public final SimpleSearchEditText searchEditText;
   public final TabLayout tabLayout;
   public final ViewPager viewPager;

   public SearchTabsBinding(Object bindingComponent, View root, SimpleSearchEditText searchEditText, TabLayout tabLayout, BaseToolbarBinding includedToolbar, ViewPager viewPager, LinearLayout emptyLayout) {
      // One observed local field slot is reserved in ViewDataBinding.
      super(bindingComponent, root, 1);
      this.searchEditText = searchEditText;
      this.tabLayout = tabLayout;
      this.includedToolbar = includedToolbar;
      this.viewPager = viewPager;
      this.emptyLayout = emptyLayout;
   }
}
