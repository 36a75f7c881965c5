/*
 * Pairs a material TabLayout with a ViewPager for a concrete binding subclass; the constructor
 * stores both and registers zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object component, View rootView, TabLayout tabLayout, ViewPager viewPager) {
        super(component, rootView, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
