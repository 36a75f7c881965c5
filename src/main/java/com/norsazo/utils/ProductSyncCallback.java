/*
 * Wraps another ErrorPresenter and runs a multi-step sync over a list of spaces, forwarding each
 * step to the wrapped callback before doing its own work. onColorSync flags each space's colour
 * assets as favourites and stores them as idea colours; once its countdown reaches zero it calls
 * onProductSync. That pass stores product assets as idea products; at zero it calls
 * onProductSyncDone, which goes on to onLoadIdeas. Batch inserts run on the io scheduler and
 * report through consumers that share the countdown array with the loop. Unless silent is set,
 * ideas are fetched and the end, failure and error paths call repository.endSync.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.repository.RepositoryTaskCallable;
import com.norsazo.persistance.repository.ColourRepositoryCallable;
import com.norsazo.persistance.repository.SyncProgressConsumer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class ProductSyncCallback implements ApiHelper.ErrorPresenter {

    /**
     * Gets every step first; this class adds its own work after forwarding.
     */
    public final ApiHelper.ErrorPresenter callback;
    public final CompositeDisposable disposables;
    public final ApiHelper repository;
    /**
     * Both sync passes walk these spaces, and each pass sizes its countdown from this list.
     */
    public final List<Spaces> spaces;
    /**
     * When true, endSync is never called and onLoadIdeas fetches nothing, so the chain stops after
     * forwarding onLoadIdeas.
     */
    public final boolean silent;

    public ProductSyncCallback(Activity activity, ApiHelper.ErrorPresenter callback, ApiHelper repository, final CompositeDisposable disposables, List<Spaces> spaces, boolean silent) {
        this.repository = repository;
        this.silent = silent;
        this.callback = callback;
        this.disposables = disposables;
        this.spaces = spaces;
    }

    @Override
    public void onProductSync() {
        callback.onProductSync();
        // Counts down the spaces still pending; the last one moves the sync on.
        int[] remaining = {spaces.size() - 1};
        // Take three spaces with no products: at each space the counter reads 2, 1, then 0, and
        // the third space calls onProductSyncDone and leaves -1. A space that schedules an insert
        // skips the decrement through continue, so its share of the countdown is left to
        // SyncProgressConsumer, which holds the same array. With an empty list the counter starts
        // at -1 and nothing is called here.
        for (Spaces space : spaces) {
            if (space.getAssetsList() != null && !space.getAssetsList().isEmpty()) {
                ArrayList products = new ArrayList<>();
                // Blocks the calling thread until the io lookup returns. A null idea name skips
                // every asset of the space, and the space is counted off below.
                MyIdeaName ideaName = (MyIdeaName) repository.myIdeaDao.getMyIdeaNameBySpaceId(space.space_id)
                        .subscribeOn(Schedulers.io()).blockingGet();
                if (ideaName != null) {
                    for (int i = 0; i < space.getAssetsList().size(); i++) {
                        Assets asset = (Assets) space.getAssetsList().get(i);
                        // The type match ignores case, so "Product" also qualifies; assets of
                        // other types are skipped in this pass.
                        if (asset.getType().equalsIgnoreCase("product")) {
                            Products product = (Products) repository.productsDao.getProductDetailsFromProductId(asset.getRef())
                                    .subscribeOn(Schedulers.io()).blockingGet();
                            // An asset whose product id is not found locally is dropped, and the
                            // space's count is unaffected.
                            if (product != null) {
                                List<Association> associations = asset.getAssociations();
                                MyIdeaProduct ideaProduct = MyIdeaMapper.createProduct(ideaName.getIdeaId(), product.getName(),
                                        asset.getRef(), "product", space.getSpace_id(), asset.getAssetId(), asset.getRef(),
                                        product.getCategoryId(), asset.getCreatedAssetDate(), asset.getModifiedAssetDate(),
                                        TimeUtils.parseDate(asset.getCreatedAssetDate()));
                                // Only the first association is read. If its ref names no known
                                // colour, the product is still added, without colour fields.
                                if (!StringUtils.isEmpty(asset.getAssociations())) {
                                    Color color = repository.findColor(asset.getAssociations().get(0).getRef());
                                    if (color != null) {
                                        ideaProduct.setColorCollectionId(color.getCollectionId());
                                        ideaProduct.setColorUid(asset.getAssociations().get(0).getRef());
                                        ideaProduct.setAssociation_ref(associations.get(0).getRef());
                                        ideaProduct.setAssociation_id(associations.get(0).getAssociationId());
                                        ideaProduct.setAssociation_type(associations.get(0).getType());
                                    }
                                }
                                products.add(ideaProduct);
                            }
                        }
                    }
                    // An empty batch falls through to the synchronous countdown below instead of
                    // scheduling an insert.
                    if (!products.isEmpty()) {
                        // The insert runs on io and its result is observed on the main thread, so
                        // the progress consumer and the error handler run there.
                        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(new RepositoryTaskCallable(2, repository, products))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        io.reactivex.Observable withProgress = observable.doOnNext(new SyncProgressConsumer(0, remaining, this));
                        // doOnError reports the failure through ErrorHandlerConsumer, and the
                        // empty error consumer given to subscribe keeps the error from reaching
                        // RxJava's global handler. The subscription joins the shared
                        // CompositeDisposable, so disposing that container cancels it.
                        disposables.add(withProgress.doOnError(new ErrorHandlerConsumer(this, 3)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                        continue;
                    }
                }
            }
            // The check comes before the decrement, so it fires on the space seen while the
            // counter is 0. That is the last space only when every earlier space was counted off
            // here.
            if (remaining[0] == 0) {
                onProductSyncDone();
            }
            remaining[0]--;
        }
    }

    @Override
    public void onLoadFailed() {
        // endSync runs before the wrapped callback hears of the failure.
        if (!silent)
            repository.endSync();
        callback.onLoadFailed();
    }

    @Override
    public void onProductSyncDone() {
        callback.onProductSyncDone();
        // Finishing products always moves on to onLoadIdeas, whatever silent is.
        onLoadIdeas();
    }

    @Override
    public void onLoadIdeas() {
        callback.onLoadIdeas();
        if (!silent) {
            // The listener sends the result back through this class, so endSync runs before the
            // wrapped callback gets the ideas or the failure.
            io.reactivex.disposables.Disposable observer = repository.loadIdeas(new ApiHelper.IdeaListListener() {
                @Override
                public void onFailure() {
                    ProductSyncCallback.this.onLoadFailed();
                }

                @Override
                public void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
                    ProductSyncCallback.this.onIdeasLoaded(ideas);
                }
            });
            // Added to the shared container so the idea load can be disposed together with the
            // sync subscriptions.
            disposables.add(observer);
        }
    }

    @Override
    public void onColorSync() {
        callback.onColorSync();
        // Counts down the spaces still pending; the last one moves the sync on.
        int[] remaining = {spaces.size() - 1};
        for (Spaces space : spaces) {
            if (space.getAssetsList() != null && !space.getAssetsList().isEmpty()) {
                ArrayList colors = new ArrayList<>();
                MyIdeaName ideaName = (MyIdeaName) repository.myIdeaDao.getMyIdeaNameBySpaceId(space.space_id)
                        .subscribeOn(Schedulers.io()).blockingGet();
                if (ideaName != null) {
                    for (int i = 0; i < space.getAssetsList().size(); i++) {
                        Assets asset = (Assets) space.getAssetsList().get(i);
                        // Only assets typed "color", in any case, are handled. Each known colour
                        // has its favourite value set to 1 before it joins the batch.
                        if (asset.getType().equalsIgnoreCase("color")) {
                            Color color = repository.findColor(asset.getRef());
                            // A ref with no local colour is skipped and adds nothing to the batch.
                            if (color != null) {
                                io.reactivex.Completable update = repository.colorsDao
                                        .updateFavoritesForColor(color.getUid(), color.getCollectionId(), 1)
                                        .subscribeOn(Schedulers.io());
                                // Waits until the favourite flag is stored. On interrupt, the wait ends
                                // and the upstream is disposed, but the colour is still added below.
                                update.blockingGet();
                                colors.add(MyIdeaMapper.createColor(ideaName.getIdeaId(), asset.getRef(), "color",
                                        space.getSpace_id(), asset.getAssetId(), asset.getRef(), color.getCollectionId(),
                                        asset.getCreatedAssetDate(), asset.getModifiedAssetDate(), color.getPrimaryLabel(),
                                        TimeUtils.parseDate(asset.getCreatedAssetDate())));
                            }
                        }
                    }
                    // Colour inserts report through CounterConsumer and FailureConsumer and share
                    // remaining the same way the product pass does.
                    if (!colors.isEmpty()) {
                        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(new ColourRepositoryCallable(2, repository, colors))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        io.reactivex.Observable withProgress = observable.doOnNext(new CounterConsumer(remaining, this, 1));
                        disposables.add(withProgress.doOnError(new FailureConsumer(this, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                        continue;
                    }
                }
            }
            // At zero the colour pass hands over to onProductSync, which starts a fresh countdown
            // over the same spaces.
            if (remaining[0] == 0) {
                onProductSync();
            }
            remaining[0]--;
        }
    }

    @Override
    public void onError() {
        if (!silent)
            repository.endSync();
        callback.onError();
    }

    @Override
    public void onIdeasLoaded(List<MyIdeaCustomClass> list) {
        // This is the successful end of the chain: endSync, when not silent, runs before the ideas
        // reach the wrapped callback.
        if (!silent)
            repository.endSync();
        callback.onIdeasLoaded(list);
    }
}
