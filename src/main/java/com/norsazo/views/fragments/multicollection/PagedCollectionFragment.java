/*
 * Paged variant of MultiCollectionBaseFragment that shows colour rows in one list and adds a tab
 * per block of pageSize rows, labelled with the row range. Selecting a tab scrolls the list to
 * that page's first row, and ScrollTabListener selects the tab of the page scrolled into view.
 * ignoreScroll and tabSelectedByScroll are shared between the two so they do not set each other
 * off: a tab selection makes the next scroll event be ignored, and a scroll-driven selection tells
 * onTabSelected not to scroll again.
 */
package com.norsazo.views.fragments.multicollection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorRowAdapter;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.ResultConsumer2;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PagedCollectionFragment extends MultiCollectionBaseFragment {
    public static final int ZERO_INDEX4 = 0;
    public ColorRowAdapter adapter;
    /**
     * Set on every tab selection; ScrollTabListener resets it on the next scroll event and skips
     * that event.
     */
    public boolean ignoreScroll;
    /**
     * Set by ScrollTabListener before it selects a tab, and cleared by onTabSelected after
     * skipping its own scroll.
     */
    public boolean tabSelectedByScroll;
    /**
     * Rows per page and per tab.
     */
    public int pageSize = 50;
    /**
     * -1 means no page yet, so the first computed page always differs and gets its tab selected.
     */
    public int selectedPage = -1;
    /** The view whose children are the rows, one page being pageSize rows. */
    public ViewGroup itemsContainer;

    /** Scrolls the page to the first row of the selected page (run by MultiActionRunnable kind 5). */
    public static final class PageChangeCallbackOverride {
        public final PagedCollectionFragment fragment;

        public PageChangeCallbackOverride(PagedCollectionFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public final int getCollectionViewType() {
        // List variant reports 5.
        return 3;
    }

    @Override
    public final boolean isHueBarLayoutVisible() {
        return false;
    }

    @Override
    public final boolean isAdditionalViewVisible() {
        return false;
    }

    @Override
    public final boolean isTabLayoutVisible() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
       return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ColorRowAdapter(this, selectedColorUid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The view whose children are the rows.
        itemsContainer = recyclerView;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ignoreScroll = true;
                if (!tabSelectedByScroll) {

                    selectedPage = tab.getPosition();
                    // post runs the scroll after the current work on the UI thread; selecting tab
                    // 2 scrolls to row 100 with pageSize 50.
                    recyclerView.post(() -> recyclerView.scrollToPosition(selectedPage * pageSize));
                } else {
                    // A scroll-driven selection consumes the flag and does not scroll back.
                    tabSelectedByScroll = false;
                }

                // The custom view set by updateAdapter is a TextView; any other view would make
                // this cast fail.
                View view = tab.getCustomView();
                TextView tabTxt = (TextView) view;
                // Selected tab text is bold and textBigblue; onTabUnselected restores normal
                // weight and dark grey.
                tabTxt.setTypeface(null, Typeface.BOLD);
                tabTxt.setTextColor(ContextCompat.getColor(PagedCollectionFragment.this.getContext(), R.color.textBigblue));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                TextView tabTxt = (TextView) view;
                tabTxt.setTypeface(null, Typeface.NORMAL);
                tabTxt.setTextColor(ContextCompat.getColor(PagedCollectionFragment.this.getContext(), R.color.dark_grey_color));

            }

        });

        // The rows scroll inside binding.scrollView, so page tracking listens there.
        binding.scrollView.setOnScrollChangeListener(new ScrollTabListener(this));
    }

    @Override
    public final void loadData() {
        if (productId != null) {
            Disposable disposable =
                    fragmentViewModel.getColoursForProduct(productId, collectionId).doOnNext(new CallbackDispatcher(this, 8)).subscribe();
            disposables.add(disposable);
        } else {
            Disposable disposable =
                    fragmentViewModel.getColoursForCollection(collectionId).doOnNext(new ResultConsumer2(this, 5)).subscribe();
            disposables.add(disposable);
        }
    }

    @Override
    public final void updateAdapter(ArrayList colors, boolean spaceByGroup) {

        // Tabs are only built while a context is attached; the adapter is updated either way.
        if (getContext() != null) {
            int totalSize = colors.size();
            // For 120 colours: 120 / 50 = 2 full pages, remainder 20 adds a third, labelled 1-50,
            // 51-100 and 101-120.
            int pageCount = totalSize / pageSize;
            // A partly filled last page still gets its own tab
            if (totalSize % pageSize > 0) {
                pageCount = pageCount + 1;
            }

            // One page or less needs no tabs, so the tab bar is hidden.
            if (pageCount > 1) {
                int start;
                int end;
                for (int i = 0; i < pageCount; i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    TextView textView = new TextView(getContext());
                    tab.setCustomView(textView);

                    ViewGroup.LayoutParams params = textView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_color));
                    textView.setTextSize(11f);
                    // Labels are 1-based; the last page ends at the real row count instead of a
                    // full page.
                    start = (i * pageSize) + 1;
                    if (i == pageCount - 1) {
                        end = colors.size();
                    } else {
                        end = (start - 1 + pageSize);
                    }
                    textView.setText(start + "-" + end);

                    tabLayout.addTab(tab);

                }
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }

        adapter.selectedPalettePosition = selectedPalettePosition;
        adapter.isSelectable = isSelectable;
        adapter.showRowNumber = spaceByGroup;
        adapter.setRows(colors);
    }
}
