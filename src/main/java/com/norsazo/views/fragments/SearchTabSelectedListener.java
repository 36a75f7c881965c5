/*
 * Keeps the search screen's tab row and pager in step and marks the selected tab in bold.
 * Selecting a tab moves the SearchFragment's view pager to that position and gives the tab's label
 * a bold font. Unselecting restores the regular font, and reselecting does nothing.
 */
package com.norsazo.views.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norsazo.es.procolor.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment fragment;

    public SearchTabSelectedListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.fragment.binding.viewPager.setCurrentItem(tab.getPosition());
        SearchFragment searchFragment = this.fragment;
        Typeface typeface = ResourcesCompat.getFont(tab.view.getContext(), R.font.opensansbold);
        searchFragment.getClass();
        ViewGroup viewGroup = tab.view;
        if (viewGroup != null) {
            // The label is taken to be the tab view's second child; if that child is missing or is
            // not a TextView, the instanceof check leaves the font unchanged.
            View childAt = viewGroup.getChildAt(1);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTypeface(typeface);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        SearchFragment searchFragment = this.fragment;
        // Mirrors onTabSelected but does not move the pager, since selecting the new tab already
        // does that.
        Typeface typeface = ResourcesCompat.getFont(tab.view.getContext(), R.font.opensansregular);
        int i = SearchFragment.defaultIndex;
        searchFragment.getClass();
        ViewGroup viewGroup = tab.view;
        if (viewGroup != null) {
            View childAt = viewGroup.getChildAt(1);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTypeface(typeface);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
