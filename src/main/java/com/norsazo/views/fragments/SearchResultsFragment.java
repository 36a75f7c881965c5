/*
 * Shows one page of search results as a vertical list and opens a detail screen when a row is
 * tapped. newInstance packs the result list and an optional filter list into arguments, onCreate
 * unpacks them, and onViewCreated picks which list to show. Tapping a product opens product
 * details. Tapping a colour opens colour details, and with tester logic enabled it may redirect to
 * a matching colour that already has a tester.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.SearchResultsAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.RecyclerHolderBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.ColourTesterViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchResultsFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The list given to the adapter: filterResults when the filter flag is on and a filter list
     * was supplied, otherwise searchResults.
     */
    public ArrayList displayedResults;
    public ArrayList<SearchResult> filterResults;
    public RecyclerHolderBaseBinding recyclerHolderBaseBinding;
    public ArrayList<SearchResult> searchResults;
    public ColourTesterViewModel viewModel;
    /**
     * Set when the opened colour was chosen because it, or a matching colour, has a tester; reset
     * at the start of each tester-logic colour tap and in onDestroy.
     */
    public boolean multipleSelected = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(ColourTesterViewModel.class);
    }

    public static SearchResultsFragment newInstance(ArrayList<SearchResult> fildeList, ArrayList<SearchResult> filterList) {
        SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("searchResults", fildeList);
        // A null filter list leaves the key absent, which makes onCreate keep filterResults null.
        if (filterList != null) {
            args.putParcelableArrayList("searchFilterResults", filterList);
        }
        searchResultsFragment.setArguments(args);
        return searchResultsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerHolderBaseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.recyclerHolderBaseBinding.recyclerView.setVisibility(View.VISIBLE);
        // Both conditions are needed: with the flag on but no filter list, the page still falls
        // back to the plain results.
        if (!Boolean.valueOf(new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
                .getBoolean("colourSearchFilterEnabled", false)).booleanValue() || this.filterResults == null) {
            this.displayedResults = this.searchResults;
        } else {
            this.displayedResults = this.filterResults;
        }
        SearchResultsAdapter adapter = new SearchResultsAdapter(this.displayedResults, this);
        // Dividers run between rows only; setLastItemDecorated(false) leaves out the one under the
        // last row.
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(requireContext(), 1);
        dividerItemDecoration.setDividerColor(ContextCompat.getColor(requireContext(), R.color.grey));
        dividerItemDecoration.setLastItemDecorated(false);
        this.recyclerHolderBaseBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        this.recyclerHolderBaseBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.recyclerHolderBaseBinding = (RecyclerHolderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_display_search_result, container, false);
        return this.recyclerHolderBaseBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.searchResults = getArguments().getParcelableArrayList("searchResults");
            if (getArguments().containsKey("searchFilterResults")) {
                this.filterResults = getArguments().getParcelableArrayList("searchFilterResults");
            }
        }
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Rows without a tag ignore taps. Any tag that is not a Products is cast to Color, so any
        // other tag type would throw.
        if (tag != null) {
            if (tag instanceof Products) {
                Products product = (Products) tag;
                Bundle bundle = new Bundle();
                bundle.putString("product_key", product.getProductId());
                bundle.putString("product_name", product.getName());
                Bundle bundle2 = app.ui.listeners.BundleUtils.create("product_id", product.getProductId(), "product_name", product.getName());
                AnalyticsManager.getInstance().logEvent(bundle2, "search_to_product_detail");
                ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle);
                ((MainActivity) getActivity()).openFragment(productDetailsFragment);
            } else if (Boolean.valueOf(new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
                    .getBoolean("colourTesterLogicEnabled", false)).booleanValue()) {
                // With tester logic enabled, a colour that has no tester of its own is swapped for
                // another result with the same title and rgb that does have one.
                this.multipleSelected = false;
                Color color = (Color) tag;
                if (this.viewModel.getTesterForColour(color.getUid()) == null) {
                    // Another colour with the same label and rgb may already have a tester
                    List<SearchResult> searchResults2 = (List) this.searchResults.stream().filter(new SearchFilterPredicate(color, 0)).collect(Collectors.toList());
                    // The lookup scans searchResults, not displayedResults, so matches come from
                    // the unfiltered list even when the filtered list is shown.
                    int i = 0;
                    while (true) {
                        if (i >= searchResults2.size()) {
                            break;
                        }
                        Color selectedColor = (Color) searchResults2.get(i).getTag();
                        // The uid check skips the tapped colour itself, and the loop stops at the
                        // first match, so among several candidates the earliest in searchResults
                        // wins. For example, tapping colour A, which has no tester, when result B
                        // has the same title and rgb and a tester, opens B.
                        if (!selectedColor.getUid().equalsIgnoreCase(color.getUid()) && this.viewModel.getTesterForColour(selectedColor.getUid()) != null) {
                            this.multipleSelected = true;
                            openColourDetail(selectedColor);
                            break;
                        }
                        i++;
                    }
                    // No other match has a tester, so the tapped colour opens as is.
                    if (!this.multipleSelected) {
                        openColourDetail(color);
                    }
                } else {
                    this.multipleSelected = true;
                    openColourDetail(color);
                }
            } else {
                // With tester logic off, every tapped colour opens directly.
                openColourDetail((Color) tag);
            }
        }
    }

    public final void openColourDetail(Color color) {
        // Analytics records the colour id and collection name, while navigation uses the uid and
        // collection id; the detail page is opened under a fixed tag.
        Bundle bundle2 = app.ui.listeners.BundleUtils.create("colour_id", color.getColorId(), "colour_name", color.getCollectionName());
        AnalyticsManager.getInstance().logEvent(bundle2, "search_to_colour_detail");
        ((MainActivity) getActivity()).openFragmentWithTag(new ColourDetailFragment(color.getUid(), color.getCollectionId()), "tag_color_detail_page_fragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.multipleSelected = false;
    }
}
