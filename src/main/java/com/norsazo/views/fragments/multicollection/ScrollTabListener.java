/*
 * Maps the scroll view's offset to a page index and selects that page's tab, using flags it shares
 * with PagedCollectionFragment.
 */
package com.norsazo.views.fragments.multicollection;

import android.view.View;

/**
 * Selects the tab of the page that has been scrolled into view.
 */
public final class ScrollTabListener implements View.OnScrollChangeListener {
    public final PagedCollectionFragment fragment;

    public ScrollTabListener(PagedCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!fragment.ignoreScroll) {
            // Assumes equal row heights: 6000 px over 120 rows gives 60 px per row, so scrollY
            // 3000 is row 50, page 1.
            int pageHeight = fragment.recyclerView.getHeight() / fragment.recyclerView.getAdapter().getItemCount();
            int page = (fragment.binding.scrollView.getScrollY() / pageHeight) / fragment.pageSize;
            if (page != fragment.selectedPage) {
                fragment.selectedPage = page;
                fragment.tabSelectedByScroll = true;

                // A page with no tab (for example when tabs were hidden) is recorded but selects
                // nothing.
                if (fragment.tabLayout != null && fragment.tabLayout.getTabAt(page) != null) {
                    fragment.tabLayout.getTabAt(page).select();
                }
            } else {
                fragment.tabSelectedByScroll = false;
            }
        } else {
            // Swallows the single event caused by a tab-driven scroll.
            fragment.ignoreScroll = false;
        }
    }


}
