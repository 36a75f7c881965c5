/*
 * Lists the products of one category under the applied filters and runs the compare-picking mode.
 * Arguments are read once in onViewCreated. The filter chips and the product query are rebuilt by
 * updateFilters, first there and again on every onResume, and each call drops the previous query
 * before subscribing anew. onProductsLoaded replaces the product list and sets a fresh adapter.
 * The compare state (isSelecting, isCompareActive) and the activity-scoped
 * viewModel.selectedProducts drive updateCompareMode, which also refreshes the adapter's rows.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.ClickDispatcher4;
import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.ClickRouter;

import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.databinding.ChipFilterBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.ProductFilterData;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.fragments.myideas.MyIdeasActionClickListener;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.chip.Chip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The products of a category (argument "product_category", all without it), filtered by the
 * applied product filters (one chip each, removable). Products can be picked and compared; a
 * product opens its details (with the colour and project the list was opened for).
 */
public class ProductsListFragment extends BaseFragment {

    public ChipFilterBinding binding;
    public ProductsViewModel viewModel;
    /**
     * Points at the static applied-filter object, so filters changed on another screen are seen at
     * the next updateFilters.
     */
    public final ProductFilterData filterState = ProductFilterData.applied;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The list handed to the adapter; onProductsLoaded refills this same object in place rather
     * than replacing it.
     */
    public final List<Products> products = new ArrayList<>();
    public String category;
    public boolean filtersChanged;
    public boolean isFromIdeaPage, isFromColorDetail, hasNavigated;
    /** Picking products for a comparison. */
    public boolean isSelecting;
    /**
     * Starts true; together with the selecting flag it decides whether updateCompareMode shows the
     * left icon.
     */
    public boolean isCompareActive = true;
    public int hueBarIndex, ideaId;
    public String ideaName, ideaSpace;
    public Color colour;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, an empty bundle yields the defaults: null category (all products),
        // false flags, 0 for the indices, and null strings and colour.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        category = args.getString("product_category");
        isFromIdeaPage = args.getBoolean("isFromIdeaPage");
        isFromColorDetail = args.getBoolean("isFromColorDetail");
        hueBarIndex = args.getInt("selected_hue_bar_index");
        ideaId = args.getInt("idea_id_key");
        ideaName = args.getString("idea_name_key");
        ideaSpace = args.getString("idea_space_key");
        // Handed to every ProductListAdapter that onProductsLoaded builds.
        colour = args.getParcelable("color_key");
        binding.chipList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.titleText.setText(z0.c(requireContext(), "select_product_compare"));
        // Tapping the root enters picking mode and clears any earlier picks.
        binding.root.setOnClickListener(v -> startSelecting());
        binding.bottomLayout.setOnClickListener(new ClickRouter(this, 20));
        binding.leftIcon.setOnClickListener(new ClickDispatcher4(this, 17));
        binding.rightIcon.setOnClickListener(new ClickDispatcher5(this, ClickDispatcher5.NAVIGATE_TO_PRODUCTS_DETAIL));
        binding.includedBar.getRoot().setOnClickListener(new ClickDispatcher7(this, 18));
        // Starts outside picking mode with the compare controls hidden; reset also clears
        // isSelecting.
        updateCompareMode(false, true);
        // First load. onResume calls updateFilters again, so on first show the query runs twice,
        // and the second call disposes the first.
        updateFilters(filterState.selectedFilters);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared every time the page returns to the front.
        hasNavigated = false;
        // The filter screen may have changed the applied filters.
        updateFilters(filterState.selectedFilters);
    }

    /** Shows one removable chip per filter and loads the products matching them. */
    public void updateFilters(Map<String, String> filters) {
        // Chips are rebuilt from scratch, so a filter no longer in the map leaves no chip behind.
        binding.chipGroup.removeAllViews();
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            Chip chip = new Chip(requireContext());
            chip.setText(filter.getValue());
            chip.setCloseIconVisible(true);
            // The close listener gets the filter's map key and the chip itself, while the chip
            // displays the value.
            chip.setOnCloseIconClickListener(new MyIdeasActionClickListener(this, filter.getKey(), chip, 8));
            binding.chipGroup.addView(chip);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Drops the previous query, along with anything else held in disposables, so an older,
        // slower result cannot overwrite a newer one.
        disposables.clear();
        disposables.add(viewModel.getProducts(category, filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new DispatchConsumer(this, 10))
                .subscribe(result -> { }, throwable -> binding.progressBar.setVisibility(View.GONE)));
    }

    /** The products arrived: the list shows them (empty: the no-data view). */
    public static void onProductsLoaded(ProductsListFragment fragment, List list) {
        // Refills the same list object the adapter was built on.
        fragment.products.clear();
        fragment.products.addAll(list);
        fragment.binding.progressBar.setVisibility(View.GONE);
        // The divider view is shown only for an empty result and hidden as soon as there is any
        // product.
        fragment.binding.divider.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every load, given this fragment and the colour from the
        // arguments.
        fragment.binding.chipList.setAdapter(new ProductListAdapter(fragment.products, fragment, fragment.colour));
    }

    public final void startSelecting() {
        isSelecting = true;
        // Picks start over each time picking mode is entered. The list belongs to the
        // activity-scoped view model, so every tab's list sees the same picks.
        viewModel.selectedProducts.clear();
        updateCompareMode(true, false);
    }

    /**
     * The compare controls follow the mode: picking shows the cancel and compare buttons with
     * the number picked; otherwise only the compare entry.
     */
    public final void updateCompareMode(boolean selecting, boolean reset) {
        // reset only clears isSelecting and never sets it, which is why startSelecting sets the
        // flag itself.
        if (reset) {
            isSelecting = false;
        }
        binding.bottomLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.leftIcon.setVisibility(selecting && isCompareActive ? View.VISIBLE : View.GONE);
        if (selecting) {
            // The title shows the pick count: with 2 products picked, it is the compare text
            // followed by " (2)".
            binding.titleText.setText(z0.c(requireContext(), "select_product_compare")
                    + " (" + viewModel.selectedProducts.size() + ")");
        }
        // Rebinds the rows so they follow the new mode. Before the first load there is no adapter,
        // and this step is skipped.
        if (binding.chipList.getAdapter() != null) {
            binding.chipList.getAdapter().notifyDataSetChanged();
        }
    }

    public final void showMinimumSelectionMessage() {
        // Uses the same compare-prompt key as the title.
        new ToastDialog(requireContext(), z0.c(requireContext(), "select_product_compare")).show();
    }

    @Override
    public void onDestroyView() {
        // Disposes the products query before the view is destroyed, so a late result cannot touch
        // views that no longer exist.
        disposables.clear();
        super.onDestroyView();
    }
}
