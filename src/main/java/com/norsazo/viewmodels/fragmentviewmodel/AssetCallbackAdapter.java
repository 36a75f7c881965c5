/*
 * Forwards asset results unchanged: each onSuccess or onError call goes straight to the wrapped My
 * Ideas asset callback, which is stored under the SpaceManager.AssetCallback type.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.SpaceManager;
import com.norsazo.views.fragments.myideas.MyIdeasAssetCallback;

public final class AssetCallbackAdapter implements SpaceManager.AssetCallback {
    public final SpaceManager.AssetCallback delegate;

    public AssetCallbackAdapter(MyIdeasAssetCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(AssetResponse assetResponse) {
        delegate.onSuccess(assetResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
