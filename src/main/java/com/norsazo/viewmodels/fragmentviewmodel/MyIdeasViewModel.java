/*
 * Backs the My Ideas screens with two kinds of work. Projects and their visualisation data are
 * read and written on the device through MyIdeaNameRepository and ColorRepository, and spaces are
 * created, read or removed on the server through SpaceManager. Local calls wrap their Rx sources
 * with subscribeOn io and observeOn main, and the fromCallable ones do nothing until subscribed.
 * The space requests built through the request helper first check sign-in with
 * SpaceManager.isLoggedIn and return null without sending anything when it fails. Otherwise they
 * subscribe at once and return the observer, so the caller can dispose it. Many methods are
 * alternate names that forward to one implementation.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.SpaceManager;
import com.norsazo.utils.ViewModelEmitter;

import java.util.ArrayList;

public final class MyIdeasViewModel extends androidx.lifecycle.AndroidViewModel {

    public final ColorRepository colorRepository;
    public final MyIdeaNameRepository ideaRepository;
    public final SharedPreferenceManager preferences;
    /**
     * Reached through SpaceManager.getInstance. Its requestHelper supplies the space service,
     * authorization and API key for the four space requests built in this class.
     */
    public final SpaceManager spaceManager;
    /** The project repository (ideaRepository) and the colour repository, as the screens name them. */
    public final MyIdeaNameRepository repository;
    /**
     * myIdeaRepository, ideasRepository and repository are the same object as ideaRepository, and
     * colorsRepository is colorRepository. All of them are final, so the names cannot drift apart.
     */
    public final MyIdeaNameRepository myIdeaRepository;
    public final MyIdeaNameRepository ideasRepository;
    public final ColorRepository colorsRepository;
    /**
     * Copied from spaceManager once in the constructor, so a later change to
     * spaceManager.apiHelper is not seen here.
     */
    public final com.norsazo.utils.ApiHelper apiHelper;

    public MyIdeasViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(getApplication());
        RoomTypeRepository.getInstance(application);
        ideaRepository = MyIdeaNameRepository.getInstance(getApplication());
        spaceManager = SpaceManager.getInstance(application);
        // Uses the same store name and mode as CartViewModel. user_id is read from it on each
        // query, so a change of user is picked up on the next call.
        preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
        repository = ideaRepository;
        myIdeaRepository = ideaRepository;
        ideasRepository = ideaRepository;
        colorsRepository = colorRepository;
        apiHelper = spaceManager.apiHelper;

    }

    /**
     * Static, so callers need no view model instance. The listener is wrapped in
     * MyIdeasListenerAdapter, and the loadSpaces result is handed to the caller's
     * compositeDisposable.
     */
    public static void subscribeIdeas(androidx.fragment.app.FragmentActivity activity, MyIdeasListener listener, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        // Uses SpaceManager.getInstance(activity) because the method is static and has no view
        // model. The returned Disposable goes into the caller's composite, so clearing that
        // composite cancels the load.
        compositeDisposable.add(SpaceManager.getInstance(activity).loadSpaces(new MyIdeasListenerAdapter(listener)));
    }


    /**
     * fromCallable defers the write until subscription. RepositoryTaskCallable is built with the
     * value 4, this view model and the version, and it runs on the io scheduler.
     */
    public final io.reactivex.Observable saveVersion(MyIdeaVisualizationVersion version) {
        return io.reactivex.Observable.fromCallable(new com.norsazo.persistance.repository.RepositoryTaskCallable(4, this, version))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Here the repository's Maybe only gets its threads: subscribeOn io for the write and
     * observeOn main for the result.
     */
    public final io.reactivex.Maybe saveVisualization(MyIdeaVisualization visualization) {
        return ideaRepository.saveVisualization(visualization)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same thread handling as saveVisualization.
     */
    public final io.reactivex.Maybe saveVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return ideaRepository.saveVisualizationColor(myIdeaVisualizationColour)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same deferred pattern as saveVersion, with ViewModelEmitter doing the work on the
     * io scheduler.
     */
    public final io.reactivex.Observable saveWallType(MyIdeaVisualizationWallType ideaVisualizationWallType) {
        return io.reactivex.Observable.fromCallable(new ViewModelEmitter(this, ideaVisualizationWallType, 1))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable saveVisualizationImage(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return io.reactivex.Observable.fromCallable(new VisualizationSource(0, this, myIdeaVisualizationImage))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Maybe saveSeedPoint(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return ideaRepository.saveVisualizationSeedPoints(myIdeaVisualizationSeedPoint)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Maybe saveMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint) {
        return ideaRepository.saveVisualizationMaskingTapeEndPoints(myIdeaVisualizationMaskingTapeEndPoint)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable saveOriginalImage(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalimage) {
        return io.reactivex.Observable.fromCallable(new com.norsazo.persistance.repository.VisualizationRepositoryCallable(2, this, myIdeaVisualizationOriginalimage)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable updateFavouriteColors() {
        return colorRepository.updateFavouriteColors().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * IdeaNameSource runs first on subscription. Its single item goes, with this view model and
     * the same ideaName, to a second step whose Observable becomes the output. Both steps run on
     * the io scheduler.
     */
    public final io.reactivex.Observable saveIdeaName(MyIdeaName ideaName) {
        return io.reactivex.Observable.fromCallable(new IdeaNameSource(this, ideaName, 0))
                .flatMap(new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, ideaName))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * All four values are handed to IdeaColorsSource, which runs on the io scheduler once
     * subscribed.
     */
    public final io.reactivex.Observable saveIdeaColors(int ideaId, String colorId, String colorName, MyIdeaColors colorCode) {
        return io.reactivex.Observable.fromCallable(new IdeaColorsSource(this, ideaId, colorId, colorName, colorCode))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * There is no take, so further emissions from the repository's Observable also arrive;
     * loadIdea is the one-shot form.
     */
    public final io.reactivex.Observable getIdeaProducts(int ideaId) {
        return ideaRepository.getAllIdeaProductsByIdeaId(ideaId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable getIdeaDetails(String ideaDetailsId) {
        return ideaRepository.getIdeaDetailsById(ideaDetailsId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A missing user_id is passed on as null. take(1) delivers the first mapped answer and then
     * completes, so a later change in the stored projects does not emit again.
     */
    public final io.reactivex.Observable isIdeaExists(String ideaName) {
        String userId = preferences.getString("user_id", null);
        return ideaRepository.isIdeaExists(ideaName, userId)
                .map(new com.norsazo.persistance.repository.RepositoryFunction(1))
                .take(1L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Runs the same user query as getMyIdeas, but as a Maybe: at most one result, or completion
     * without one.
     */
    public final io.reactivex.Maybe getMyIdeasMaybe() {
        String userId = preferences.getString("user_id", null);
        return ideaRepository
                .getListOfMyIdeasMaybe(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * There is no take, so this keeps emitting for as long as the repository's Observable does;
     * loadIdeas is the one-shot form.
     */
    public final io.reactivex.Observable getMyIdeas() {
        String userId = preferences.getString("user_id", null);
        return ideaRepository
                .getListOfMyIdeas(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The callback is wrapped before the sign-in check. When the user is not signed in, null is
     * returned and the listener is never called.
     */
    public final com.norsazo.utils.SpaceObserver subscribeSpace(androidx.fragment.app.FragmentActivity activity, String userId, String displayName, SpaceManager.SpaceCallback listener) {
        SpaceManager manager = this.spaceManager;
        SpaceCallbackWrapper callbackWrapper = new SpaceCallbackWrapper(listener);
        com.norsazo.utils.SpaceObserver observer;
        if (manager.isLoggedIn(activity, false)) {
            com.norsazo.utils.SpaceRequestHelper requestHelper = manager.requestHelper;
            // Sends eesexp and the current locale code with the user id and display name. The
            // request runs on the io scheduler.
            io.reactivex.Single spaceRequest = requestHelper.spaceService.getSpace(requestHelper.getAuthorization(),
                    requestHelper.getApiKey(), "eesexp", com.norsazo.utils.AppUtils.getLocaleCode(), userId, displayName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single observedRequest = spaceRequest.observeOn(mainScheduler);
            observer = new com.norsazo.utils.SpaceObserver(callbackWrapper);
            // Subscribing here starts the request at once, and the returned observer is the
            // caller's handle to dispose it.
            observedRequest.subscribe(observer);
        } else {
            observer = null;
        }
        return observer;
    }

    /**
     * Sends a create-space request for one space with the given name, description and type, and
     * hands the answer to the listener through CreateSpaceCallbackAdapter. Returns null, and sends
     * nothing, when the user is not signed in.
     */
    public final com.norsazo.utils.CreateSpaceObserver isIdeaExistsSpace(androidx.fragment.app.FragmentActivity activity, String propertyName, String propertyDescription, String propertyType, SpaceManager.CreateSpaceCallback listener) {
        SpaceManager manager = this.spaceManager;
        CreateSpaceCallbackAdapter callbackAdapter = new CreateSpaceCallbackAdapter(listener);
        boolean loggedIn = manager.isLoggedIn(activity, false);
        com.norsazo.utils.CreateSpaceObserver observer = null;
        if (loggedIn) {
            com.norsazo.utils.SpaceRequestHelper requestHelper = manager.requestHelper;
            CreateSpaceModel model = new CreateSpaceModel();
            new AddAssetsModel();
            ArrayList<Assets> assetsList = new ArrayList<>();
            ArrayList<Association> associations = new ArrayList<>();
            Spaces spaces = new Spaces();
            spaces.setName(propertyName);
            spaces.setDescription(propertyDescription);
            spaces.setType(propertyType);
            if (!com.norsazo.utils.AppUtils.isEmpty(null) && !com.norsazo.utils.AppUtils.isEmpty(null)) {
                Association association = new Association();
                association.setType(null);
                association.setRef(null);
                if (!com.norsazo.utils.AppUtils.isEmpty(null)) {
                    association.setName(null);
                }
                associations.add(association);
            }
            if (!com.norsazo.utils.AppUtils.isEmpty(null) && !com.norsazo.utils.AppUtils.isEmpty(null)) {
                Assets assets = new Assets();
                assets.setType(null);
                if (!com.norsazo.utils.AppUtils.isEmpty(null)) {
                    assets.setName(null);
                }
                assets.setRef(null);
                assetsList.add(assets);
                if (!associations.isEmpty()) {
                    assets.setAssociations(associations);
                }
                spaces.setAssetsList(assetsList);
            }
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
            // The request body holds a list with this single space.
            model.setSpaces(spacesList);
            io.reactivex.Single spaceRequest = requestHelper.spaceService.createSpace(requestHelper.getAuthorization(),
                    requestHelper.getApiKey(), "eesexp", com.norsazo.utils.AppUtils.getLocaleCode(), true, model)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single observedRequest = spaceRequest.observeOn(mainScheduler);
            observer = new com.norsazo.utils.CreateSpaceObserver(callbackAdapter);
            observedRequest.subscribe(observer);
        }
        return observer;
    }

    /** Syncs the user's projects from the server; see subscribeIdeas. */
    public static void syncIdeas(androidx.fragment.app.FragmentActivity activity, MyIdeasListener listener,
                                 io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        subscribeIdeas(activity, listener, compositeDisposable);
    }

    /**
     * Same as syncIdeas.
     */
    public static void syncSession(androidx.fragment.app.FragmentActivity activity, MyIdeasListener listener,
                                   io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        subscribeIdeas(activity, listener, compositeDisposable);
    }

    /** Saves a colour to the project; see saveIdeaColors. */
    public final io.reactivex.Observable addColourToIdea(int ideaId, String colorUid, String collectionId, MyIdeaColors colors) {
        // Arguments go to saveIdeaColors in the same order.
        return saveIdeaColors(ideaId, colorUid, collectionId, colors);
    }

    /** Whether a project of this name exists, asked before one is created; see isIdeaExists. */
    public final io.reactivex.Observable createIdea(String ideaName) {
        return isIdeaExists(ideaName);
    }

    /** The user's projects once, for a pick list or a refresh. */
    public final io.reactivex.Observable<java.util.List<com.norsazo.entity.myidea.MyIdeaCustomClass>> loadIdeas() {
        // take(1) makes this a one-shot read; without it, any further emissions of the repository
        // Observable would also arrive.
        return ideaRepository.getListOfMyIdeas(preferences.getString("user_id", null))
                .take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<java.util.List<com.norsazo.entity.myidea.MyIdeaCustomClass>> fetchIdeas() {
        return loadIdeas();
    }

    /** The user's projects by name, once (the photo scanner's project sheet). */
    public final io.reactivex.Observable<java.util.List<MyIdeaName>> getIdeas() {
        // Reads the repository's dataSource directly rather than through a repository method, and
        // like loadIdeas it takes only the first list.
        return ideaRepository.dataSource.getIdeasForUser(preferences.getString("user_id", null))
                .take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<java.util.List<com.norsazo.entity.myidea.MyIdeaCustomClass>> getMyIdeaNames() {
        return loadIdeas();
    }

    /** The products saved to the project, once. */
    public final io.reactivex.Observable<java.util.List<com.norsazo.entity.myidea.MyIdeaProductDetails>> loadIdea(int ideaId) {
        // take(1) ends the stream after the first product list.
        return ideaRepository.getAllIdeaProductsByIdeaId(ideaId)
                .take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Stores the project on the device and gives it back with its id. */
    public final io.reactivex.Observable<MyIdeaName> insertIdeaName(MyIdeaName ideaName) {
        // The id from saveIdeaName is narrowed to int and written into the given object, which is
        // then emitted. An id of 2147483648 would wrap to -2147483648. The object is changed on
        // the io thread, so read its id only from the emitted value.
        return io.reactivex.Observable.fromCallable(() -> {
                    ideaName.setIdeaId((int) ideaRepository.saveIdeaName(ideaName));
                    return ideaName;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<MyIdeaName> saveIdea(MyIdeaName ideaName) {
        return insertIdeaName(ideaName);
    }

    /**
     * Creates the project on the server with its name, description and type; the callback gets
     * the answer. Returns null, and calls nothing, when the user is not signed in.
     */
    public final com.norsazo.utils.SpaceResponseObserver createRemoteIdea(androidx.fragment.app.FragmentActivity activity,
                                                                          String name, String description, String type,
                                                                          com.norsazo.utils.ApiHelper.SpaceCallback callback) {
        // The check comes before anything is built, so a signed-out user causes no request and no
        // callback.
        if (!spaceManager.isLoggedIn(activity, false)) {
            return null;
        }
        com.norsazo.utils.SpaceRequestHelper requestHelper = spaceManager.requestHelper;
        Spaces spaces = new Spaces();
        spaces.setName(name);
        spaces.setDescription(description);
        spaces.setType(type);
        ArrayList<Spaces> spacesList = new ArrayList<>();
        spacesList.add(spaces);
        CreateSpaceModel model = new CreateSpaceModel();
        // The body is a CreateSpaceModel with a one-element space list.
        model.setSpaces(spacesList);
        return requestHelper.spaceService.createSpace(requestHelper.getAuthorization(), requestHelper.getApiKey(),
                        "eesexp", com.norsazo.utils.AppUtils.getLocaleCode(), true, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new com.norsazo.utils.SpaceResponseObserver(new SpaceViewModel(callback)));
    }

    public final com.norsazo.utils.SpaceResponseObserver createSpace(androidx.fragment.app.FragmentActivity activity,
                                                                     String name, String description, String type,
                                                                     com.norsazo.utils.ApiHelper.SpaceCallback callback) {
        return createRemoteIdea(activity, name, description, type, callback);
    }

    /**
     * Removes the saved item (asset) from the project's space on the server; the callback gets the
     * answer, after which the screen removes it locally. Returns null, and calls nothing, when the
     * user is not signed in.
     */
    public final com.norsazo.utils.CancellableRequest fetchSpace(androidx.fragment.app.FragmentActivity activity,
                                                                 String spaceId, String assetId,
                                                                 com.norsazo.utils.ApiHelper.SessionCallback callback) {
        if (!spaceManager.isLoggedIn(activity, false)) {
            return null;
        }
        com.norsazo.utils.SpaceRequestHelper requestHelper = spaceManager.requestHelper;
        // deleteAsset gets the space and asset ids along with eesexp, the locale code and the
        // value true. CancellableRequest is both the observer and the returned handle.
        return requestHelper.spaceService.deleteAsset(requestHelper.getAuthorization(), requestHelper.getApiKey(),
                        "eesexp", com.norsazo.utils.AppUtils.getLocaleCode(), spaceId, assetId, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new com.norsazo.utils.CancellableRequest(callback));
    }

    public final com.norsazo.utils.CancellableRequest requestSpace(androidx.fragment.app.FragmentActivity activity,
                                                                   String spaceId, String assetId,
                                                                   com.norsazo.utils.ApiHelper.SessionCallback callback) {
        return fetchSpace(activity, spaceId, assetId, callback);
    }

    /** The visualisation saves as the project copy names them; see saveVersion and the others. */
    public final io.reactivex.Observable saveVisualizationVersion(MyIdeaVisualizationVersion version) {
        return saveVersion(version);
    }

    public final io.reactivex.Observable saveVisualizationOriginalImage(MyIdeaVisualizationOriginalImage originalImage) {
        return saveOriginalImage(originalImage);
    }

    public final io.reactivex.Observable saveVisualizationWallType(MyIdeaVisualizationWallType wallType) {
        return saveWallType(wallType);
    }

    public final io.reactivex.Maybe saveVisualizationSeedPoint(MyIdeaVisualizationSeedPoint seedPoint) {
        return saveSeedPoint(seedPoint);
    }

    public final io.reactivex.Maybe saveVisualizationMaskingTapePoint(MyIdeaVisualizationMaskingTapeEndPoint endPoint) {
        return saveMaskingTapeEndPoint(endPoint);
    }

    /**
     * Declares no methods; subscribeIdeas only hands it to MyIdeasListenerAdapter.
     */
    public interface MyIdeasListener {
    }

}
