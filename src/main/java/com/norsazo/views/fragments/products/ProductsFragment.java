/*
 * Builds the catalogue's tabs from one read of all products. Once the view exists, the shared
 * ProductsViewModel is asked for products with no category and no filters, and only the first
 * emission is used. The distinct category names then become the pager's pages, with page 0 as the
 * unfiltered list. Each page is a ProductsListFragment that gets a copy of this fragment's
 * arguments plus its category. The subscription lives in disposables and is cleared when the view
 * is destroyed.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.TabPagerBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The product catalogue: a tab with all products and one per product category, each a product
 * list. The arguments (the colour or project the catalogue was opened for) go on to the lists.
 */
public class ProductsFragment extends BaseFragment {

    public TabPagerBaseBinding binding;
    public ProductsViewModel viewModel;
    /**
     * Page order for the pager: index 0 is null (all products), then each distinct category name
     * in the order first seen. showCategories rebuilds it, and getItem, getCount and getPageTitle
     * all read it.
     */
    public final List<String> categories = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false);
        // Scoped to the activity, so the lists inside the tabs get this same view model instance.
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // firstElement takes only the first emission, so later updates of the product stream never
        // rebuild the tabs. On failure showCategories runs with an empty list, leaving just the
        // all-products tab.
        disposables.add(viewModel.getProducts(null, null).firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, throwable -> showCategories(new ArrayList<>())));
    }

    public final void showCategories(List<Products> products) {
        categories.clear();
        // The null entry makes page 0 the unfiltered tab: getItem passes it as a null category,
        // and getPageTitle gives it the all-products title key.
        categories.add(null);
        for (Products product : products) {
            String category = product.getCategoryName();
            // contains keeps each category once. For example, products A(paint), B(primer),
            // C(paint) give [null, paint, primer], which is three tabs; a product with no category
            // name adds none.
            if (category != null && !categories.contains(category)) categories.add(category);
        }
        // A fresh adapter is set on each call. The child fragment manager ties the pages to this
        // fragment, and only the visible page is resumed.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Copies the arguments so that putting product_category does not change this
                // fragment's own bundle, and every tab still carries the colour or project keys.
                Bundle bundle = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
                bundle.putString("product_category", categories.get(position));
                ProductsListFragment list = new ProductsListFragment();
                list.setArguments(bundle);
                return list;
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String category = categories.get(position);
                return category != null ? category : z0.c(requireContext(), "akzo_products_allproducts");
            }
        });
        // Links the tab strip to the pager so that each page gets a tab titled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** A product was picked: its details open. */
    public final void onProductClicked(String productId, String productName) {
        // The details screen gets only the product's key and name, not this catalogue's arguments.
        Bundle bundle = new Bundle();
        bundle.putString("product_key", productId);
        bundle.putString("product_name", productName);
        ((MainActivity) requireActivity()).openFragment(ProductDetailsFragment.newInstance(bundle));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a late catalogue result cannot call showCategories on a
        // destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
