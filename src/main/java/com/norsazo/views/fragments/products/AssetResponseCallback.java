/*
 * Receives the asset list for a space and stores it on the fragment. When a space id is set and
 * the list has assets, it loads the logged-in idea for that space on an IO thread and hands each
 * result to a ColorLoadCallback on the main thread. The subscription joins fragment.disposables,
 * so it is cleared with the fragment's other work. HTTP errors are reported with their status
 * code, and other errors are dropped.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ColorLoadCallback;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public final class AssetResponseCallback implements ApiHelper.AssetCallback {
    public final ProductDetailsFragment fragment;
    public final String spaceId;

    public AssetResponseCallback(final ProductDetailsFragment fragment, final String spaceId) {
        this.fragment = fragment;
        this.spaceId = spaceId;
    }

    @Override
    public final void onAssetResponse(final AssetResponse assetResponse) {
        final ProductDetailsFragment fragment = this.fragment;
        // The response is stored even when it is null or empty, so the fragment holds the latest
        // result whatever it is.
        fragment.assetResponse = assetResponse;
        com.facebook.internal.security.b_2.Q("new_project_asset_product_api_success");
        // The null check on assetResponse comes before getAssetsList, so a null response is stored
        // but starts no idea load.
        if (!StringUtils.isEmpty(this.spaceId) && assetResponse != null && !assetResponse.getAssetsList().isEmpty()) {
            final MyIdeasViewModel ideaViewModel = fragment.ideaViewModel;
            final String spaceId = this.spaceId;
            final io.reactivex.Observable ideaObservable = ideaViewModel.repository.getMyLoggedInIdeaBySpace(spaceId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            final ColorLoadCallback callback = new ColorLoadCallback(this, 9);
            final io.reactivex.Observable ideaDetails = ideaObservable.doOnNext(callback);
            final androidx.room.c_2 errorConsumer = new androidx.room.c_2(12);
            final Disposable disposable = ideaDetails.doOnError(errorConsumer).subscribe();
            fragment.disposables.add(disposable);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        // Only an HttpException carries a status code. Any other failure is dropped without being
        // logged.
        if (t instanceof HttpException) {
            final HttpException ex = (HttpException) t;
            com.facebook.internal.security.b_2.P(ex.code(), "new_project_asset_product_api_error", ex.getMessage());
        }
    }
}
