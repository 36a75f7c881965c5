/*
 * Hosts the search screen: an edit text for the query above a three-tab pager for all results,
 * products and colours. The view model is obtained in onActivityCreated and the binding is
 * inflated in onCreateView. onViewCreated wires the text watcher, SearchEditorActionListener, tabs
 * and pager adapter. The search key runs the query pipeline, whose disposable goes into
 * disposables and is cleared in onStop. showSearchResults turns a SearchModel into result or
 * empty-state pages and swaps them into the adapter.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.SearchPagerAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.SearchTabsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.FragmentListener;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchFragment extends BaseFragment implements FragmentListener, ArticleItemListener {
    public static final int defaultIndex = 0;
    public SearchTabsBinding binding;
    public SearchViewModel viewModel;
    public SearchPagerAdapter adapter;
    /**
     * If this is already set when the view is created, onViewCreated shows it again through
     * showSearchResults.
     */
    public SearchModel searchModel;
    /**
     * Holds the search subscriptions added by SearchEditorActionListener. It is cleared rather
     * than disposed, so later searches can still be added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so it lives as long as the fragment rather than the activity.
        this.viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SearchTabsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_page, container, false);
        AnalyticsManager.getInstance().logScreenView(SearchFragment.class, "main_search");
        com.google.android.play.core.appupdate.d_2.K("Screen View", "View", "productscolors");
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Restores the cart button hidden while searching and closes the keyboard; the cast
        // assumes the host activity is a MainActivity.
        super.onDestroyView();
        ((MainActivity) getActivity()).showCartButton();
        StringUtils.hideKeyboard(this.binding.searchEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The focus listener is set and focus requested on every resume, so the field is ready for
        // typing when the user returns.
        this.binding.searchEditText.setOnFocusChangeListener(new com.adyen.checkout.bcmc.g(this, 2));
        this.binding.searchEditText.requestFocus();
    }

    @Override
    public void onStop() {
        super.onStop();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            // clear() cancels any running search so results are not delivered to a stopped screen.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context none of the view wiring below runs, and the screen stays unwired.
        if (getContext() != null) {
            ((MainActivity) requireActivity()).hideNavigationItems();
            ((MainActivity) requireActivity()).hideCartBadge();
            this.binding.searchEditText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void afterTextChanged(Editable editable) {
                    // Empty text shows only the leading search icon and the inactive background;
                    // any text adds the trailing delete icon and switches to the active
                    // background.
                    if (editable.toString().isEmpty()) {
                        SearchFragment.this.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_search, 0, 0, 0);
                        View searchEditText = SearchFragment.this.binding.searchEditText;
                        searchEditText.setBackground(ContextCompat.getDrawable(SearchFragment.this.requireContext(), R.drawable.rounded_corner_search_edit_text));
                        return;
                    }
                    SearchFragment.this.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_search, 0, (int) R.drawable.ic_idea_delete, 0);
                    View searchEditText2 = SearchFragment.this.binding.searchEditText;
                    searchEditText2.setBackground(ContextCompat.getDrawable(SearchFragment.this.requireContext(), R.drawable.rounded_corner_search_edit_text_active));
                }
            });
            // Kind 0 makes the listener run the main product-and-colour search for this fragment.
            this.binding.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
            this.binding.searchEditText.setDrawableClickListener(new a.a.a.a.b.j.c_2(this, 6));
            SearchTabsBinding searchTabsBinding = this.binding;
            searchTabsBinding.tabLayout.setupWithViewPager(searchTabsBinding.viewPager);
            this.binding.tabLayout.setTabGravity(0);
            SearchTabsBinding searchTabsBinding2 = this.binding;
            // The sync works both ways: swipes move the tab indicator, and
            // SearchTabSelectedListener moves the pager and updates tab fonts when a tab is
            // tapped.
            searchTabsBinding2.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(searchTabsBinding2.tabLayout));
            this.binding.tabLayout.addOnTabSelectedListener(new SearchTabSelectedListener(this));
            // The child fragment manager ties the result pages to this fragment's lifecycle.
            this.adapter = new SearchPagerAdapter(getChildFragmentManager());
            this.binding.viewPager.setAdapter(this.adapter);
            ((InputMethodManager) getContext().getSystemService("input_method")).showSoftInput(this.binding.searchEditText, 1);
            SearchModel searchModel = this.searchModel;
            if (searchModel != null) {
                showSearchResults(searchModel);
            }
            showToolbar(this.binding.includedToolbar.getRoot(), z0.c(requireContext(), "mainmenu_searchTitle"));
        }
    }

    /**
     * Builds the three result pages from a model. For example, 2 products and 0 colours give an
     * All page listing the 2 products, a Products page listing them too, and a Colours page
     * showing the no-matching-colours empty state.
     */
    public final void showSearchResults(SearchModel model) {
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.tabLayout.setVisibility(View.VISIBLE);
        boolean isEmptyProducts = model.getAllProductsList().isEmpty();
        boolean isEmptyColors = model.getAllColorsList().isEmpty();
        ArrayList<SearchResult> allList = new ArrayList<>();
        ArrayList<SearchResult> allColorsFilterList = new ArrayList<>();
        // The unfiltered All list puts products first, while the filtered variant puts the colour
        // filter list first and products after it.
        allList.addAll(model.getAllProductsList());
        allList.addAll(model.getAllColorsList());
        allColorsFilterList.addAll(model.getAllColorsFilterList());
        allColorsFilterList.addAll(model.getAllProductsList());
        Fragment allProductsFrag = SearchResultsFragment.newInstance(model.getAllProductsList(), null);
        Fragment allFragment;
        Fragment allColoursFragment;
        // With the filter flag on, the result pages also receive the filter lists, which
        // SearchResultsFragment shows in place of the plain lists.
        if (Boolean.valueOf(new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
                .getBoolean("colourSearchFilterEnabled", false)).booleanValue()) {
            allFragment = SearchResultsFragment.newInstance(allList, allColorsFilterList);
            allColoursFragment = SearchResultsFragment.newInstance(model.getAllColorsList(), model.getAllColorsFilterList());
        } else {
            allFragment = SearchResultsFragment.newInstance(allList, null);
            allColoursFragment = SearchResultsFragment.newInstance(model.getAllColorsList(), null);
        }
        // Emptiness is judged by the plain product and colour lists only, not the filter list, so
        // an empty colour list replaces the colours page even when the filter list has entries.
        if (isEmptyProducts && isEmptyColors) {
            allFragment = new ContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("search_result_heading", z0.c(getContext(), "search_noresults"));
            bundle.putString("search_result_description", z0.c(getContext(), "search_noresults_matching"));
            allFragment.setArguments(bundle);
        }
        if (isEmptyProducts) {
            allProductsFrag = new ContentFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("search_result_heading", z0.c(getContext(), "search_noresults_noProducts"));
            bundle2.putString("search_result_description", z0.c(getContext(), "search_noresults_noMatch"));
            allProductsFrag.setArguments(bundle2);
        }
        if (isEmptyColors) {
            allColoursFragment = new ContentFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("search_result_heading", z0.c(getContext(), "search_noresults_noMatchColours"));
            bundle3.putString("search_result_description", z0.c(getContext(), "search_noresults_nomatchingcolour2"));
            allColoursFragment.setArguments(bundle3);
        }
        // The LinkedHashMap keeps insertion order, so tabs appear as all, products, colours. If
        // two localized titles were equal, the later page would replace the earlier one and only
        // two tabs would show.
        LinkedHashMap<String, Fragment> fragmentList = new LinkedHashMap<>();
        fragmentList.put(z0.c(getContext(), "search_includeall"), allFragment);
        fragmentList.put(z0.c(getContext(), "search_includeproducts"), allProductsFrag);
        fragmentList.put(z0.c(getContext(), "search_includecolours"), allColoursFragment);
        SearchPagerAdapter adapter = this.adapter;
        // The adapter's lists are replaced as a whole, and notifyDataSetChanged makes the pager
        // rebuild its pages.
        adapter.titles = new ArrayList<>(fragmentList.keySet());
        adapter.fragments = new ArrayList<>(fragmentList.values());
        this.adapter.notifyDataSetChanged();
        this.binding.viewPager.setVisibility(View.VISIBLE);
    }
}
