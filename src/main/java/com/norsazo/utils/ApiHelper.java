package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.dao.MyIdeaDao;
import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The projects ("my ideas") of the signed-in user between the server's spaces and the local
 * database: the spaces client, the checks before a spaces call (session, network, the feature
 * switched on), the local projects, and the progress dialog of a sync. The callback types of the
 * project screens live here too.
 */
public final class ApiHelper {

    /**
     * Told of a project sync's steps (colours, products, projects) and outcome. Each presenter
     * handles the steps it shows; a failure it leaves unhandled is reported as onError.
     */
    public interface ErrorPresenter {
        void onError();

        void onIdeasLoaded(List<MyIdeaCustomClass> ideas);

        default void onColorSync() {
        }

        default void onProductSync() {
        }

        default void onProductSyncDone() {
        }

        default void onLoadIdeas() {
        }

        default void onLoading() {
        }

        default void onOffline() {
        }

        default void onEmpty() {
        }

        default void onDismiss() {
        }

        /** A save of the sync ended. */
        default void onResult() {
        }

        default void onLoadFailed() {
            onFailure();
        }

        default void onFailure() {
            onError();
        }

        default void onRequestFailed() {
            onError();
        }
    }

    /**
     * Receives the local projects. Implementations name the two outcomes differently; each
     * implements one name of each, and the others lead to it.
     */
    public interface IdeaListListener {
        default void onSuccess(List<MyIdeaCustomClass> ideas) {
            onIdeasLoaded(ideas);
        }

        default void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
            onSuccess(ideas);
        }

        default void onError() {
            onLoadFailed();
        }

        default void onLoadFailed() {
            onFailure();
        }

        default void onFailure() {
            onError();
        }
    }

    /** Receives the assets a spaces call saved (implemented as onSuccess or onAssetsLoaded). */
    public interface ApiResponseCallback extends SpaceManager.AssetCallback {
        @Override
        default void onSuccess(AssetResponse response) {
            onAssetsLoaded(response);
        }

        default void onAssetsLoaded(AssetResponse response) {
            onSuccess(response);
        }
    }

    /** Receives the assets a spaces call saved (implemented as onSuccess or onAssetResponse). */
    public interface AssetCallback extends SpaceManager.AssetCallback {
        @Override
        default void onSuccess(AssetResponse response) {
            onAssetResponse(response);
        }

        default void onAssetResponse(AssetResponse response) {
            onSuccess(response);
        }
    }

    /** Receives the answer of a spaces call (implemented as onSuccess or onSpaceResponse). */
    public interface SpaceCallback extends SpaceManager.SpaceCallback {
        @Override
        default void onSuccess(SpaceResponse response) {
            onSpaceResponse(response);
        }

        default void onSpaceResponse(SpaceResponse response) {
            onSuccess(response);
        }
    }

    /** Receives the answer of a change to a project made on the server first. */
    public interface SessionCallback extends SpaceManager.SpaceCallback {
    }

    /** Receives the answer of a project rename. */
    public interface SpaceResponseListener extends SpaceManager.SpaceUpdateCallback {
    }

    /** Passes a spaces call's answer on to another callback. */
    public static final class SpaceCallbackAdapter implements SpaceCallback {
        public final SpaceManager.SpaceCallback delegate;

        public SpaceCallbackAdapter(SpaceManager.SpaceCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSpaceResponse(SpaceResponse response) {
            delegate.onSuccess(response);
        }

        @Override
        public void onError(Throwable error) {
            delegate.onError(error);
        }
    }

    public static final String KEY_SPACES_ENABLED = "spacesEnabled";

    private static ApiHelper instance;

    public final Context context;
    public final LoginHelper loginHelper;
    public final ConnectivityChecker configuration;
    public final SpaceService spaceService;
    /** The progress dialog of a sync (see endSync). */
    public final AlertDialogHelper dialogHelper = new AlertDialogHelper();
    public final MyIdeaNameRepository ideaRepository;
    public final MyIdeaDao myIdeaDao;
    public final ProductsDao productsDao;
    public final ColorsDao colorsDao;

    private ApiHelper(Context context) {
        this.context = context;
        loginHelper = LoginHelper.getInstance(context);
        configuration = new ConnectivityChecker(context);
        spaceService = new SpaceService(context);
        ideaRepository = MyIdeaNameRepository.getInstance(context);
        AppDatabase database = AppDatabase.getInstance(context);
        myIdeaDao = database.myIdeaDao();
        productsDao = database.productsDao();
        colorsDao = database.colorsDao();
    }

    public static synchronized ApiHelper getInstance(Context context) {
        if (instance == null) instance = new ApiHelper(context.getApplicationContext());
        return instance;
    }

    /** The shared helper (see getInstance). */
    public static ApiHelper create(Context context) {
        return getInstance(context);
    }

    /** Signed in: a refresh token is kept. */
    public boolean isLoggedIn() {
        return loginHelper.isLoggedIn();
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public boolean isConnected() {
        return configuration.isConnected();
    }

    /** Projects are kept on the server: sign-in and spaces are switched on in the configuration. */
    public boolean isSpacesEnabled() {
        return loginHelper.isLoginEnabled() && configuration.preferences.getBoolean(KEY_SPACES_ENABLED, false);
    }

    /** The network is there; without it, showMessage tells the user so. */
    public boolean isNetworkAvailable(Activity activity, boolean showMessage) {
        boolean connected = isConnected();
        if (!connected && showMessage && activity != null) {
            DialogUtils.showInfoDialog(activity, getLocalizedString("login_error_network_status"), null);
        }
        return connected;
    }

    public boolean checkConnection(Activity activity, boolean showMessage) {
        return isNetworkAvailable(activity, showMessage);
    }

    /**
     * A spaces call can be made: a session is kept (without one, showMessage opens the
     * session-expired prompt) and the network is there.
     */
    public boolean isSessionValid(Activity activity, boolean showMessage) {
        if (!loginHelper.isSessionValid()) {
            if (showMessage && activity != null) showSessionExpiredDialog(activity, null);
            return false;
        }
        return isNetworkAvailable(activity, showMessage);
    }

    /** The session is gone: the user is asked to sign in again (source: the screen that asks). */
    public void showSessionExpiredDialog(Activity activity, String source) {
        loginHelper.showSignInPrompt(activity, getLocalizedString("login_session_expired_msg"), null, null, source, null);
    }

    /** Asks the user to sign in (source: the screen that asks). */
    public void showLogin(Activity activity, String source) {
        loginHelper.showSignInPrompt(activity, getLocalizedString("login_error_go_online_signin"), null, null, source, null);
    }

    public String getLocalizedString(String key) {
        return z0.c(context, key);
    }

    /** The colour of a uid in the catalogue; null when unknown. Read on the io thread, as a sync step may run on the main one. */
    public Color findColor(String uid) {
        return io.reactivex.Maybe.fromCallable(() -> colorsDao.findColor(uid)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Ends a sync: its progress dialog closes. */
    public void endSync() {
        if (dialogHelper.dialog != null) dialogHelper.dismiss();
    }

    /** Reads the signed-in user's local projects once; the listener hears on the main thread. */
    public LambdaObserver<List<MyIdeaCustomClass>> loadIdeas(IdeaListListener listener) {
        String userId = new SharedPreferenceManager(context, "norsazo_preferences", 0).getString("user_id", null);
        LambdaObserver<List<MyIdeaCustomClass>> observer = new LambdaObserver<>(listener::onSuccess,
                error -> listener.onError(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ideaRepository.getListOfMyIdeasMaybe(userId)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer;
    }

    /** loadIdeas, as the project list calls it. */
    public LambdaObserver<List<MyIdeaCustomClass>> fetchIdeas(IdeaListListener listener) {
        return loadIdeas(listener);
    }
}
