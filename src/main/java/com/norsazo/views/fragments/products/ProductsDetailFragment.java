/*
 * Builds a filter screen from the products returned by the view model: one list row per filter
 * type that has values, each with single-choice chips. The working choice lives in filterData,
 * seeded from selectedFilters of ProductFilterData.applied. Each chip tap updates it and recounts
 * the matching products for the action button. The first emission of getProducts goes to a
 * ViewUpdateConsumer. showProducts stores a product list and refreshes the count, while
 * setFilterValues fills filterValues for one type and redraws the list. FilterAdapter derives its
 * rows from FILTER_TYPES in order and skips types with no values.
 */
package com.norsazo.views.fragments.products;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ViewClickListener;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.databinding.ButtonRecyclerBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ProductFilterData;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product filter screen: for each filter type (room, surface, sheen, subcategory, location,
 * product type) the values the products have; one value per type can be chosen. The button
 * shows how many products match and applies the choice to the product list; "clear" unchecks
 * all.
 */
public class ProductsDetailFragment extends BaseFragment {

    /** The filter values have been read once in this run. */
    public static boolean isLoaded;
    /** Failed filter lookups are logged. */
    public static boolean isLoggingEnabled = true;

    /**
     * Fixes the order of the filter rows; a type missing from this array never gets a row, even if
     * setFilterValues stored values for it.
     */
    public static final String[] FILTER_TYPES = {"roomTypes", "surfaces", "sheenTypes", "subcategory", "location", "productTypes"};

    public ButtonRecyclerBinding binding;
    public ProductsViewModel viewModel;
    /**
     * The shared applied filter; this screen reads only its selectedFilters, to seed the working
     * copy.
     */
    public final ProductFilterData filterState = ProductFilterData.applied;
    /**
     * The working copy that the chips edit; applyFilters counts against its selectedFilterParams.
     */
    public final ProductFilterData filterData = new ProductFilterData();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keyed by filter type; the rows follow FILTER_TYPES, not this map's insertion order.
     */
    public final Map<String, List<String>> filterValues = new LinkedHashMap<>();
    public final List<Products> products = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy is taken, so chip taps change only this screen's choice and leave filterState's
        // map as it was.
        filterData.selectedFilterParams = new LinkedHashMap<>(filterState.selectedFilters);
        binding.addToCartBinding.actionText.setText(z0.c(requireContext(), "mainmenu_Products"));
        binding.addToCartBinding.subtitleText.setText(z0.c(requireContext(), "web_cancelbutton"));
        binding.addToCartBinding.subtitleText.setOnClickListener(new ViewClickListener(this, 22));
        binding.addToCartBinding.titleText.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.actionButton.setOnClickListener(new ClickDispatcher3(this, 23));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new FilterAdapter());
        // Only the first emission is taken; it is read on the io scheduler and handled on the main
        // thread in doOnSuccess, and the disposable is cleared in onDestroyView.
        disposables.add(viewModel.getProducts(null, null).firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new ViewUpdateConsumer(this, 9))
                .subscribe());
    }

    /** The products the filters choose from; the values of each filter are read next. */
    public void showProducts(List productList) {
        // Replaces any earlier list, then recounts with a null type so that every row is redrawn.
        products.clear();
        products.addAll(productList);
        applyFilters(null);
    }

    /** The values a filter type offers. */
    public void setFilterValues(String filterType, List values) {
        // A null list and null values are dropped, leaving an empty list; every other value is
        // kept by its toString().
        List<String> kept = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (value != null) kept.add(value.toString());
            }
        }
        // Replaces the type's earlier values; an empty list means the type gets no row.
        filterValues.put(filterType, kept);
        // The field is static, so this flag holds for the whole process rather than for this
        // screen alone.
        isLoaded = true;
        // Redraws every row, since a newly filled type adds a row and shifts the positions after
        // it.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Counts the products matching the choice (a chosen filter type, or null after a change of
     * several) and shows the count on the button.
     */
    public void applyFilters(String changedType) {
        // Counts the products that ProductsViewModel.matches accepts for the whole current choice,
        // not just for changedType.
        int count = 0;
        for (Products product : products) {
            if (ProductsViewModel.matches(product, filterData.selectedFilterParams)) count++;
        }
        // For example, 12 matching products give the view-all text followed by " (12)".
        binding.actionButton.setText(z0.c(requireContext(), "homepage_view_all") + " (" + count + ")");
        // The clear text is greyed out when nothing is chosen and shown in the accent colour
        // otherwise.
        binding.addToCartBinding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(),
                filterData.selectedFilterParams.isEmpty() ? R.color.disabled_filter_clear_button : R.color.colorAccent));
        // After a single chip change the adapter redraws only that row, so the full refresh is
        // skipped.
        if (changedType == null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** One row per filter type with values: its name and its values as chips. */
    public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Recomputed on every call, so the row count and positions follow filterValues at once;
         * with only surfaces and location filled, for example, position 0 is surfaces and position
         * 1 is location.
         */
        private List<String> types() {
            List<String> types = new ArrayList<>();
            for (String type : FILTER_TYPES) {
                List<String> values = filterValues.get(type);
                if (values != null && !values.isEmpty()) types.add(type);
            }
            return types;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setTextColor(Color.BLACK);
            row.addView(title);
            ChipGroup chips = new ChipGroup(parent.getContext());
            // Single selection matches the map, which holds one value per type.
            chips.setSingleSelection(true);
            row.addView(chips);
            // A plain holder; onBindViewHolder finds the views again by child index, 0 for the
            // title and 1 for the chips.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String type = types().get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(type);
            ChipGroup chips = (ChipGroup) row.getChildAt(1);
            // Removes any earlier listener and then all old chips, so each bind rebuilds the row
            // from filterValues.
            chips.setOnCheckedStateChangeListener(null);
            chips.removeAllViews();
            for (String value : filterValues.get(type)) {
                Chip chip = new Chip(row.getContext());
                chip.setText(value);
                chip.setCheckable(true);
                // Checked only when this value is the type's current choice.
                chip.setChecked(value.equals(filterData.selectedFilterParams.get(type)));
                // Tapping the chosen value removes the type's choice and tapping another value
                // replaces it; tapping a chosen roomTypes value again, for example, leaves
                // roomTypes with no choice.
                chip.setOnClickListener(v -> {
                    if (value.equals(filterData.selectedFilterParams.get(type))) {
                        filterData.selectedFilterParams.remove(type);
                    } else {
                        filterData.selectedFilterParams.put(type, value);
                    }
                    // Passing the type makes applyFilters skip the full refresh, so only this row
                    // is rebound, at its current adapter position.
                    applyFilters(type);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                });
                chips.addView(chip);
            }
        }

        @Override
        public int getItemCount() {
            return types().size();
        }
    }
}
