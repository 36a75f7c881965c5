/*
 * Base binding holding a header view, a frame container, a grid, a text view, tabs, an included
 * toolbar binding and a ViewPager2, each assigned once in the constructor. It passes 1 as the
 * local field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedGridBinding extends ViewDataBinding {
  public final View header;

  public final FrameLayout frameContainer;

  public final GridView gridView;

  public final TextView titleText;

  public final TabLayout tabLayout;

  public final BaseToolbarBinding includedToolbar;

  public final ViewPager2 pager;

  public TabbedGridBinding(Object _bindingComponent, View _root, View header,
      FrameLayout frameContainer, GridView gridView, TextView titleText, TabLayout tabLayout,
      BaseToolbarBinding includedToolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.frameContainer = frameContainer;
    this.gridView = gridView;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.includedToolbar = includedToolbar;
    this.pager = pager;
  }
}
