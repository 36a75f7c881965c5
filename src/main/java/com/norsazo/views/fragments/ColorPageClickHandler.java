package com.norsazo.views.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * Runs on the UI thread with a page count from a PageCountObserver: the count is kept in the
 * first slot of the page array and, when the colour screen has a tab at that index, the tab is
 * selected as if clicked.
 */
public final class ColorPageClickHandler implements Runnable {

    public final PageCountObserver observer;
    public final Integer[] pages;
    public final Integer count;

    public ColorPageClickHandler(PageCountObserver observer, Integer[] pages, Integer count) {
        this.observer = observer;
        this.pages = pages;
        this.count = count;
    }

    @Override
    public void run() {
        if (pages.length > 0) {
            pages[0] = count;
        }
        if (observer.fragment.binding == null) {
            return;
        }
        TabLayout.Tab tab = observer.fragment.binding.tabLayout.getTabAt(count);
        if (tab != null) {
            tab.select();
        }
    }
}
