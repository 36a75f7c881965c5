/*
 * Shows up to three product cards and a list of comparison rows for the products in the view
 * model's selection. onViewCreated copies selectedProducts into compareProducts and into the local
 * list, fills one card per product and hides the rest. It then focuses the first product, builds
 * the rows, and loads each product's articles off the main thread to fill its pack sizes. The
 * product whose id equals selectedProductId leads every row. Subscriptions are held in disposables
 * and cleared in onDestroyView.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickDispatcher6;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.ClickRouter;
import app.ui.clicks.ViewClickListener;

import com.bumptech.glide.Glide;
import com.norsazo.adapters.CompareAdapter;
import com.norsazo.databinding.CompareProductsBinding;
import com.norsazo.databinding.ConstraintCardBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ProductCompareList;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares the products picked in the list (two or three): a card each, the properties side by
 * side with the product in focus first. A card brings its product into focus; its image opens it.
 */
public class ProductCompareFragment extends BaseFragment {

    /**
     * Set in onCreateView; it is null before that.
     */
    public CompareProductsBinding binding;
    /**
     * Scoped to the activity, so the selection lists are shared with other fragments of the same
     * activity.
     */
    public ProductsViewModel viewModel;
    /**
     * A copy of compareProducts; card index i shows products.get(i).
     */
    public final List<Products> products = new ArrayList<>();
    public final CompareAdapter compareAdapter = new CompareAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_compare, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared before copying so that creating the view again doesn't append duplicates.
        viewModel.compareProducts.clear();
        viewModel.compareProducts.addAll(viewModel.selectedProducts);
        products.clear();
        products.addAll(viewModel.compareProducts);
        showToolbar(binding.toolbar.getRoot(), z0.c(requireContext(), "select_product_compare"));
        // Cards, focus listeners and open listeners line up by index; products past the third get
        // no card.
        ConstraintCardBinding[] cards = {binding.firstProductItem, binding.secondProductItem, binding.thirdProductItem};
        View.OnClickListener[] focus = {new ClickDispatcher7(this, 16), new ClickDispatcher(this, 16), new ViewClickListener(this, 20)};
        View.OnClickListener[] open = {new ClickRouter(this, 19), new ClickDispatcher5(this, ClickDispatcher5.OPEN_SECOND_PRODUCT), new ClickDispatcher6(this, 12)};
        for (int i = 0; i < cards.length; i++) {
            // Cards beyond the number of products are set to GONE, so with two products the third
            // card takes no space.
            if (i < products.size()) {
                cards[i].getRoot().setVisibility(View.VISIBLE);
                cards[i].titleText.setText(products.get(i).getName());
                Glide.with(cards[i].firstImage).load(products.get(i).getPackshotFilepath()).into(cards[i].firstImage);
                cards[i].getRoot().setOnClickListener(focus[i]);
                cards[i].firstImage.setOnClickListener(open[i]);
            } else {
                cards[i].getRoot().setVisibility(View.GONE);
            }
        }
        binding.btnFinishAddProduct.setOnClickListener(v -> popStack());
        binding.videosRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.videosRV.setAdapter(compareAdapter);
        // With at least one product, the first one's id goes to selectProduct and its card is
        // marked; with none, nothing is focused.
        if (!products.isEmpty()) {
            viewModel.selectProduct(products.get(0).getProductId());
            highlightProduct(binding.firstProductItem);
        }
        // Replaces the adapter's rows in full and redraws the whole list.
        compareAdapter.items.clear();
        compareAdapter.items.addAll(buildCompareList());
        compareAdapter.notifyDataSetChanged();
        for (Products product : products) {
            // One query per product: only the first emission is taken, read on the io scheduler
            // and delivered on the main thread, and each subscription is added to disposables so
            // onDestroyView can cancel it.
            disposables.add(ArticleRepository.getInstance(requireContext()).getArticlesForGivenProduct(product.getProductId())
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(articles -> showPackSizes(product, articles)));
        }
    }

    /** The pack sizes row takes the product's articles' sizes, smallest first. */
    public final void showPackSizes(Products product, List<Article> articles) {
        // Sizes are joined in the order the articles arrive and stored under the product id,
        // replacing any earlier entry for that product.
        List<String> sizes = new ArrayList<>();
        for (Article article : articles) sizes.add(article.getFriendlyPackSize());
        compareAdapter.packSizes.put(product.getProductId(), TextUtils.join(", ", sizes));
        compareAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so article results that arrive later no longer reach the adapter
        // once the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    /** The card's product is the one in focus: its card is marked, the others not. */
    public final void highlightProduct(ConstraintCardBinding card) {
        // Only the card passed in gets a selected topLayout and a visible secondImage; the others
        // are unselected, with secondImage INVISIBLE so they keep their space.
        for (ConstraintCardBinding each : new ConstraintCardBinding[]{binding.firstProductItem, binding.secondProductItem, binding.thirdProductItem}) {
            each.topLayout.setSelected(each == card);
            each.secondImage.setVisibility(each == card ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** One row per compared property, each with the products in focus order. */
    public final List<ProductCompareList> buildCompareList() {
        List<Products> ordered = new ArrayList<>();
        for (Products product : products) {
            // The product whose id equals selectedProductId moves to the front and the rest keep
            // their order; a null id never matches, and if several match, the last one found ends
            // up first.
            if (product.getProductId() != null && product.getProductId().equals(viewModel.selectedProductId)) {
                ordered.add(0, product);
            } else {
                ordered.add(product);
            }
        }
        List<ProductCompareList> rows = new ArrayList<>();
        // One row per entry of CompareAdapter.ROWS, and every row shares the same ordered list.
        for (int i = 0; i < CompareAdapter.ROWS.length; i++) {
            ProductCompareList row = new ProductCompareList();
            row.setProducts(ordered);
            rows.add(row);
        }
        return rows;
    }

    public final void openProduct(Products product) {
        Bundle bundle = new Bundle();
        // Passes the id and name under product_key and product_name to
        // ProductDetailsFragment.newInstance.
        bundle.putString("product_key", product.getProductId());
        bundle.putString("product_name", product.getName());
        ((MainActivity) requireActivity()).openFragment(ProductDetailsFragment.newInstance(bundle));
    }

    public final void popStack() {
        // Pops the top entry of the parent fragment manager; the finish button uses this too.
        getParentFragmentManager().popBackStack();
    }
}
