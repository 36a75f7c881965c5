package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's projects on the server ("spaces") for the view models: the request helper
 * for the calls, the check that a call can be made, and the sync of the spaces into the local
 * projects (see SyncCallback).
 */
public final class SpaceManager {

    /** What a spaces call answers. */
    public interface SpaceCallback {
        void onSuccess(SpaceResponse response);

        void onError(Throwable error);
    }

    /** What the rename of a space answers. */
    public interface SpaceUpdateCallback extends SpaceCallback {
    }

    /** What the creation of a space answers. */
    public interface CreateSpaceCallback extends SpaceCallback {
    }

    /** What saving assets in a space answers. */
    public interface AssetCallback {
        void onSuccess(AssetResponse response);

        void onError(Throwable error);
    }

    private static SpaceManager instance;

    public final ApiHelper apiHelper;
    public final SpaceRequestHelper requestHelper;

    private SpaceManager(Context context) {
        apiHelper = ApiHelper.getInstance(context);
        requestHelper = new SpaceRequestHelper(apiHelper.spaceService);
    }

    public static synchronized SpaceManager getInstance(Context context) {
        if (instance == null) instance = new SpaceManager(context.getApplicationContext());
        return instance;
    }

    /** A spaces call can be made: a session is kept and the network is there (see ApiHelper.isSessionValid). */
    public boolean isLoggedIn(Activity activity, boolean showMessage) {
        return apiHelper.isSessionValid(activity, showMessage);
    }

    /**
     * Reads the user's spaces and syncs them into the local projects, telling listener of each step
     * and of the projects at the end; nothing is read without a session. Disposing the answer stops
     * the sync.
     */
    public Disposable loadSpaces(ApiHelper.ErrorPresenter listener) {
        CompositeDisposable work = new CompositeDisposable();
        if (!apiHelper.loginHelper.isSessionValid() || !apiHelper.isConnected()) {
            listener.onOffline();
            return work;
        }
        SpaceService service = apiHelper.spaceService;
        SyncCallback callback = new SyncCallback(apiHelper, null, listener, work);
        work.add(service.api.getSpaces(service.getAuthorization(), service.getApiKey(), SpaceService.SITE_CODE,
                        StringUtils.getLanguage(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SyncObserver(callback)));
        return work;
    }
}
