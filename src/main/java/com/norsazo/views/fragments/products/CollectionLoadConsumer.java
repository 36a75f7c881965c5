/*
 * Consumer for the product details screen that acts by type. Type 0 receives the product's colour
 * families, stores them, resolves the collection id and starts two loads: one sets the collection
 * type id and one fetches the product details. Type 1 opens the colour list from an Integer and a
 * List carried in a Pair. Any other type shows the full-screen progress.
 */
package com.norsazo.views.fragments.products;

import android.util.Pair;
import android.view.View;

import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailMapper;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CollectionLoadConsumer implements Consumer {
    public final int type;
    public final ProductDetailsFragment fragment;

    public CollectionLoadConsumer(final ProductDetailsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                // Color families loaded: resolve the collection, then load the product details
                final ProductDetailsFragment fragment = this.fragment;
                final List list = (List) o;
                (fragment.productColorFamilies = new ArrayList<>()).addAll(list);
                // Falls back to the stored onboarding collection id only when none was passed. If
                // that is also absent, collectionId stays null.
                if (fragment.collectionId == null) {
                    fragment.collectionId = fragment.getContext().getSharedPreferences("norsazo_configurations", 0)
                            .getString("onboarding_collection_id", null);
                }
                final io.reactivex.Observable collectionObservable = ProductsToColorCollectionRepository
                        .getInstance(fragment.viewModel.getApplication()).getCollectionDetails(fragment.collectionId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // CollectionConsumer type 0 handles the result and sets fragment.collectionTypeId.
                collectionObservable.doOnNext(new CollectionConsumer(fragment, 0)).subscribe();
                // These values are read after the fallback, so the product load uses the resolved
                // collection id.
                final String productId = fragment.productId;
                final String colorUid = fragment.colorUid;
                final String collectionId = fragment.collectionId;
                final ProductDetailViewModel viewModel = fragment.viewModel;
                final ProductColorState productColorState = new ProductColorState();
                // ProductDetailMapper flat-maps the product detail using a fresh
                // ProductColorState, the product id, the colour uid and the collection id. The
                // work runs on IO and results arrive on the main thread.
                final io.reactivex.Observable productObservable = ProductRepository
                        .getInstance(viewModel.getApplication()).getProductDetail(productId)
                        .flatMap(new ProductDetailMapper(viewModel, productColorState, productId, colorUid, collectionId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                final io.reactivex.Observable productDetails = productObservable.doOnNext(new ProductDetailsConsumer(fragment, 0));
                final Disposable disposable = productDetails.doOnError(new androidx.room.i_2(11)).subscribe();
                // Added to fragment.disposables so it is disposed with the fragment's other
                // subscriptions.
                fragment.disposables.add(disposable);
                return;
            }
            case 1: {
                final ProductDetailsFragment fragment = this.fragment;
                final Pair pair = (Pair) o;
                // pair.first must be an Integer and pair.second a List, or the casts throw.
                fragment.openColorList((Integer) pair.first, (List) pair.second);
                return;
            }
            default:
                this.fragment.binding.fullScreenProgress.frame.setVisibility(View.VISIBLE);
                return;
        }
    }
}
