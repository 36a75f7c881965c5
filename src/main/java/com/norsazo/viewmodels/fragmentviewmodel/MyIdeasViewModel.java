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

/**
 * View model for saved ideas. Local reads and writes go through the idea and color repositories.
 * Remote space reads and creation go through SpaceManager, and only while the user is logged in.
 */
public final class MyIdeasViewModel extends androidx.lifecycle.AndroidViewModel {

    public final ColorRepository colorRepository;
    public final MyIdeaNameRepository ideaRepository;
    public final SharedPreferenceManager preferences;
    public final SpaceManager spaceManager;

    public MyIdeasViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(l());
        RoomTypeRepository.getInstance(application);
        ideaRepository = MyIdeaNameRepository.getInstance(l());
        spaceManager = SpaceManager.getInstance(application);
        preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);

    }

    /**
     * Static, so callers need no view model instance. The listener is wrapped in
     * IdeasListenerAdapter, and the loadSpaces result is handed to the caller's
     * compositeDisposable.
     */
    public static void subscribeIdeas(androidx.fragment.app.FragmentActivity activity, MyIdeasListener listener, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        compositeDisposable.add(SpaceManager.getInstance(activity).loadSpaces(new IdeasListenerAdapter(listener)));
    }


    /**
     * The Observable-based saves pass this view model and the entity to a source class. The
     * Maybe-based saves call an ideaRepository method directly.
     */
    public final io.reactivex.Observable saveVersion(MyIdeaVisualizationVersion version) {
        return io.reactivex.Observable.fromCallable(new com.norsazo.persistance.repository.RepositoryCallable(4, this, version))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Maybe saveVisualization(MyIdeaVisualization visualization) {
        return ideaRepository.saveVisualization(visualization)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Maybe saveVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return ideaRepository.saveVisualizationColor(myIdeaVisualizationColour)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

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
        return io.reactivex.Observable.fromCallable(new com.norsazo.persistance.repository.RepositoryEmitter(2, this, myIdeaVisualizationOriginalimage)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable updateFavouriteColors() {
        return colorRepository.updateFavouriteColors().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable saveIdeaName(MyIdeaName ideaName) {
        // IdeaNameSource and the chained function both receive the same ideaName.
        return io.reactivex.Observable.fromCallable(new IdeaNameSource(this, ideaName, 0))
                .flatMap(new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, ideaName))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * colorCode is a MyIdeaColors object, passed on together with the id and name strings.
     */
    public final io.reactivex.Observable saveIdeaColors(int ideaId, String colorId, String colorName, MyIdeaColors colorCode) {
        return io.reactivex.Observable.fromCallable(new IdeaColorsSource(this, ideaId, colorId, colorName, colorCode))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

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
     * The check is scoped to the stored "user_id". When none is stored, null is passed to the
     * repository rather than an empty id.
     */
    public final io.reactivex.Observable isIdeaExists(String ideaName) {
        String userId = preferences.getString("user_id", null);
        return ideaRepository.isIdeaExists(ideaName, userId)
                .flatMap(new com.norsazo.persistance.repository.RepositoryFunction(1))
                .take(1L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Lists ideas for the stored "user_id"; null is passed when none is stored. getMyIdeas below
     * is the Observable form of the same query.
     */
    public final io.reactivex.Maybe getMyIdeasMaybe() {
        String userId = preferences.getString("user_id", null);
        return ideaRepository
                .getListOfMyIdeasMaybe(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable getMyIdeas() {
        String userId = preferences.getString("user_id", null);
        return ideaRepository
                .getListOfMyIdeas(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns null, without calling the listener, when the user is not logged in, so callers must
     * handle a null observer. The request sends "eesexp", the current locale code, userId and
     * displayName.
     */
    public final com.norsazo.utils.SpaceObserver subscribeSpace(androidx.fragment.app.FragmentActivity activity, String userId, String displayName, SpaceManager.SpaceCallback listener) {
        SpaceManager manager = this.spaceManager;
        SpaceCallbackWrapper callbackWrapper = new SpaceCallbackWrapper(listener);
        com.norsazo.utils.SpaceObserver observer;
        if (manager.isLoggedIn(activity, false)) {
            com.norsazo.utils.SpaceRequestHelper requestHelper = manager.requestHelper;
            io.reactivex.Single spaceRequest = requestHelper.spaceService.getSpace(requestHelper.getAuthorization(),
                    requestHelper.getApiKey(), "eesexp", com.norsazo.utils.AppUtils.getLocaleCode(), userId, displayName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single observedRequest = spaceRequest.observeOn(mainScheduler);
            observer = new com.norsazo.utils.SpaceObserver(callbackWrapper);
            observedRequest.subscribe(observer);
        } else {
            observer = null;
        }
        return observer;
    }

    /**
     * Despite its name, this sends a createSpace request. It returns null, with the listener never
     * called, when the user is not logged in.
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
            // The model always carries exactly one Spaces entry holding the given name,
            // description and type.
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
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

    public interface MyIdeasListener {
    }

}
