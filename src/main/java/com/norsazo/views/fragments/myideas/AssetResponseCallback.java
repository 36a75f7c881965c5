/*
 * Copies server asset data onto locally held idea items and then stores them. The fragment passes
 * in either a list of colour entries or a list of products. A non-null ideas list selects the
 * colour case; otherwise the products are used. Each asset in the response is matched by its ref,
 * ignoring case, against every item, and matching items take the asset's fields. The whole list is
 * then saved on an io thread, with the result handed to a consumer on the main thread.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.utils.ApiHelper;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.persistance.repository.RepositoryTaskCallable;
import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer3;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class AssetResponseCallback implements ApiHelper.ApiResponseCallback, MyIdeasAssetCallback {
    public final MyProjectsFragment fragment;
    /**
     * The branch in onSuccess and onError depends only on whether ideas is null; products is read
     * only when ideas is null.
     */
    public final List ideas;
    public final List products;

    public AssetResponseCallback(MyProjectsFragment fragment, ArrayList ideas,
                          ArrayList products) {
        this.fragment = fragment;
        this.ideas = ideas;
        this.products = products;
    }

    @Override
    public void onSuccess(AssetResponse response) {
        // A null response does nothing at all: no save runs and neither copy flag on the fragment
        // is set, unlike in onError.
        if (response != null) {
            if (ideas != null) {
                // Assets form the outer loop, so when two assets share a ref the later one wins.
                // Assets with refs x and then X both match a colour whose ref_uid is x, and that
                // colour ends with the second asset's id and dates.
                for (int i = 0; i < response.getAssetsList().size(); i++) {
                    for (MyIdeaColors colors : (List<MyIdeaColors>) ideas) {
                        if (colors.getRef_uid().equalsIgnoreCase(((Assets) response.getAssetsList().get(i)).getRef())) {
                            colors.setAssetId(response.assetsList.get(i).getAssetId());
                            colors.setCreatedAssetDate(response.assetsList.get(i).getCreatedAssetDate());
                            colors.setModifiedAssetDate(response.assetsList.get(i).getModifiedAssetDate());
                        }
                    }
                }
                MyIdeasViewModel viewModel = fragment.myIdeasViewModel;
                // The whole ideas list is saved, including colours that matched no asset and so
                // kept their old asset fields.
                RepositoryTaskCallable task = new RepositoryTaskCallable(5, viewModel, ideas);
                Observable assetObservable = io.reactivex.Observable.fromCallable(task)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                DispatchConsumer consumer = new DispatchConsumer(fragment, 7);
                // subscribe with the consumer and the default error and completion handlers
                io.reactivex.disposables.Disposable disposable = assetObservable.doOnNext(consumer).subscribe();
                // Held in the fragment's composite, so clearing that composite disposes this save
                // if it is still running.
                fragment.disposables.add(disposable);
            } else {
                for (int index = 0; index < response.getAssetsList().size(); index++) {
                    for (MyIdeaProduct product : (List<MyIdeaProduct>) products) {
                        if (product.getProductId()
                                .equalsIgnoreCase(((Assets) response.getAssetsList().get(index)).getRef())) {
                            product.setAssetId(response.assetsList.get(index).getAssetId());
                            product.setType(response.assetsList.get(index).getType());
                            product.setRef_pid(response.assetsList.get(index).getRef());
                            product.setModifiedAssetDate(response.assetsList.get(index).getModifiedAssetDate());
                            product.setCreatedAssetDate(response.assetsList.get(index).getCreatedAssetDate());
                            // Only the first association of an asset is copied; an asset without
                            // associations leaves the product's association fields as they were.
                            if (response.getAssetsList().get(index) != null
                                    && ((Assets) response.getAssetsList().get(index)).hasAssociation()) {
                                Association association = (Association) ((Assets) response.getAssetsList().get(index))
                                        .getAssociations().get(0);
                                if (association != null) {
                                    product.setAssociation_id(association.associationId);
                                    product.setAssociation_ref(association.ref);
                                    product.setAssociation_type(association.type);
                                }
                            }
                        }
                    }
                }
                // As with colours, the full products list goes to the repository, whether or not
                // each product matched.
                Observable productObservable = fragment.myIdeasViewModel.myIdeaRepository.saveProductToIdeaWithDate(products)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                FragmentResultConsumer3 consumer = new FragmentResultConsumer3(fragment, 6);
                io.reactivex.disposables.Disposable disposable = productObservable.doOnNext(consumer).subscribe();
                fragment.disposables.add(disposable);
            }
        }
    }

    /**
     * No dialog is shown and no local data changes; the copy's step (colours or products) counts
     * as done, so the list still loads again once the copy's other steps are stored.
     */
    @Override
    public void onError(Throwable e) {
        if (ideas != null) fragment.coloursCopied = true;
        else fragment.productsCopied = true;
        fragment.tryLoadUserData();
    }
}
