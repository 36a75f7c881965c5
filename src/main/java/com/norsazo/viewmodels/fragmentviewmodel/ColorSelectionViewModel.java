/*
 * Offers network and repository actions on colours. Network calls add a colour or assets to a
 * space, or an item to a cart, and run only when ApiHelper.checkConnection reports a connection.
 * Their subscriptions go into one CompositeDisposable that onCleared empties. Repository calls
 * return Maybe or Completable streams that subscribe on the io scheduler and are observed on the
 * main thread, and callers subscribe to them.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.AssetResponseObserver;
import com.norsazo.utils.SpaceService;
import com.norsazo.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ColorSelectionViewModel extends AndroidViewModel {

    public final ColorRepository colorRepository;
    public final ApiHelper shareHelper;

    /**
     * Holds the subscriptions of network requests started here; onCleared clears it, which
     * disposes of any still in flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MyIdeaColorsRepository myIdeaColorsRepository;

    public ColorSelectionViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        shareHelper = ApiHelper.getInstance(application);
    }

    public final void addColorToIdea(
            androidx.fragment.app.FragmentActivity activity,
            String ideaId, String code, String name, ApiHelper.ApiResponseCallback apiResponseCallback) {
            AssetCallbackWrapper callbackWrapper = new AssetCallbackWrapper(apiResponseCallback);
            AssetResponseObserver disposable;
            // Offline, nothing is sent and apiResponseCallback is never called, so the caller
            // receives no error either.
            if (shareHelper.checkConnection(activity, false)) {
                SpaceService spaceService = shareHelper.spaceService;
                // The colour code and name go into the asset model; the remaining arguments are
                // fixed strings.
                AddAssetsModel model = SpaceService.createAssetsModel(code, name, "color", "", "");
                // subscribeOn moves the request onto the io scheduler, and observeOn below moves
                // the result to the main thread, so the callback runs where views can be touched.
                io.reactivex.Single request = spaceService.api.addAssets(
                        spaceService.getAuthorization(), spaceService.getApiKey(), "eesexp",
                        StringUtils.getLocaleCode(), ideaId, true, model).subscribeOn(Schedulers.io());
                io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
                io.reactivex.Single single = request.observeOn(mainThread);
                // Subscribing starts the request; the observer is also a Disposable, which lets it
                // go into disposables.
                disposable = new AssetResponseObserver(callbackWrapper);
                single.subscribe(disposable);
            } else {
                disposable = null;
            }
            // disposable is null only on the offline branch.
            if (disposable != null) {
                disposables.add(disposable);
            }
        }

    public final void addAssetToCart(
            androidx.fragment.app.FragmentActivity activity,
            String shoppingCartId,
            AddAssetsModel addAssetsModel,
            ApiHelper.ApiResponseCallback callback) {
            CartCallbackWrapper callbackWrapper = new CartCallbackWrapper(callback);
            Disposable disposable;
            if (shareHelper.checkConnection(activity, false)) {
                // SpaceService.addCartItem builds the request and sets its threading; only the
                // returned Disposable is kept here.
                disposable = shareHelper.spaceService.addCartItem(shoppingCartId, addAssetsModel, callbackWrapper);
            } else {
                disposable = null;
            }
            if (disposable != null) {
                disposables.add(disposable);
            }
        }

    /**
     * Emits at most one MyIdeaColors for the idea, product and colour, running the query on io and
     * delivering on the main thread.
     */
    public final io.reactivex.Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String productId, String colorCode) {
        return myIdeaColorsRepository.checkColorAvailability(ideaId, productId, colorCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Completable markFavorite(String colorCode, String colorName){
        // Passes the fixed value 1 with the code and name; the repository work runs on io and
        // completion is observed on the main thread.
        io.reactivex.Completable kVar = colorRepository.updateFavoritesForColor(colorCode, colorName,  1)
                .subscribeOn(Schedulers.io());
        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Completable gVar = kVar.observeOn(mainThread);
        return gVar;
    }

    /**
     * Saves the assets in the space through spaceService. Offline, no request is made and the
     * callback is never called.
     */
    public final void addAssets(androidx.fragment.app.FragmentActivity activity, String spaceId,
                                AddAssetsModel addAssetsModel, ApiHelper.ApiResponseCallback callback) {
        if (shareHelper.checkConnection(activity, false)) {
            // The returned Disposable is kept so that onCleared can cancel the request.
            disposables.add(shareHelper.spaceService.addAssetsToSpace(spaceId, addAssetsModel, new AssetCallbackWrapper(callback)));
        }
    }

    /** The colour as an asset of the space; see addColorToIdea. */
    public final void createColorAsset(androidx.fragment.app.FragmentActivity activity, String colorUid,
                                       String collectionId, String spaceId, ApiHelper.ApiResponseCallback callback) {
        // Arguments change roles here: spaceId becomes the idea id, colorUid the colour code and
        // collectionId the colour name.
        addColorToIdea(activity, spaceId, colorUid, collectionId, callback);
    }

    /** The colour's entry in the project, when it was added; see checkColorAvailability. */
    public final io.reactivex.Maybe<MyIdeaColors> findColourInIdea(int ideaId, String colorUid, String collectionId) {
        // colorUid and collectionId fill the productId and colorCode slots of
        // checkColorAvailability.
        return myIdeaColorsRepository.checkColorAvailability(ideaId, colorUid, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Makes the colour a favourite; see markFavorite. */
    public final io.reactivex.Completable updateColour(String colorUid, String collectionId) {
        // colorUid and collectionId fill the colorCode and colorName slots, with the same fixed 1
        // that markFavorite uses.
        return colorRepository.updateFavoritesForColor(colorUid, collectionId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Completable saveFavouriteColor(String colorUid, String collectionId) {
        // This is only an alias, so any change to updateColour applies here too.
        return updateColour(colorUid, collectionId);
    }

    @Override
    protected void onCleared() {
        // Disposes of every request still tracked, so none outlives the view model.
        disposables.clear();
        super.onCleared();
    }
}
