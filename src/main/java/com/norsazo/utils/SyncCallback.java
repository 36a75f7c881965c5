package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Syncs the user's spaces into the local projects: each space becomes (or updates) the project with
 * its space id, then the saved colours and products follow (ProductSyncCallback) and the projects
 * are loaded for listener. A refused session ends the sync with the session-expired prompt.
 */
public final class SyncCallback {

    public final ApiHelper apiHelper;
    /** Shows the session-expired prompt; null where no screen waits (the sync then only reports). */
    public final Activity activity;
    public final ApiHelper.ErrorPresenter listener;
    public final CompositeDisposable disposables;

    public SyncCallback(ApiHelper apiHelper, Activity activity, ApiHelper.ErrorPresenter listener,
                        CompositeDisposable disposables) {
        this.apiHelper = apiHelper;
        this.activity = activity;
        this.listener = listener;
        this.disposables = disposables;
    }

    public void onSpacesLoaded(SpaceResponse response) {
        List<Spaces> spaces = response != null && response.getSpacesList() != null
                ? response.getSpacesList() : new ArrayList<>();
        disposables.add(Completable.fromAction(() -> storeProjects(spaces))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> syncItems(spaces), this::onError));
    }

    public void onError(Throwable error) {
        apiHelper.endSync();
        if (activity != null && error instanceof HttpException && ((HttpException) error).code() == 401) {
            apiHelper.showSessionExpiredDialog(activity, "myideas");
        }
        listener.onError();
    }

    /** Creates or updates the local project of each space (run off the main thread). */
    private void storeProjects(List<Spaces> spaces) {
        String userId = new SharedPreferenceManager(apiHelper.context, "norsazo_preferences", 0).getString("user_id", null);
        for (Spaces space : spaces) {
            MyIdeaName project = apiHelper.myIdeaDao.getMyIdeaNameBySpaceId(space.getSpace_id()).blockingGet();
            boolean known = project != null;
            if (!known) {
                project = new MyIdeaName();
                project.setSpaceId(space.getSpace_id());
                project.setUserId(userId);
                project.setTimeStamp(System.currentTimeMillis());
            }
            project.setIdeaName(space.getName());
            project.setIdeaDesc(space.getDescription());
            project.setType(space.getType());
            project.setCreatedSpaceDate(space.getCreatedSpaceDate());
            project.setModifiedSpaceDate(space.getModifiedSpaceDate());
            if (known) apiHelper.myIdeaDao.updateIdeaName(project);
            else apiHelper.ideaRepository.saveIdeaName(project);
        }
    }

    /** Colours first, then products, then the projects (see ProductSyncCallback). */
    private void syncItems(List<Spaces> spaces) {
        ProductSyncCallback sync = new ProductSyncCallback(activity, listener, apiHelper, disposables, spaces, false);
        if (spaces.isEmpty()) sync.onProductSyncDone();
        else sync.onColorSync();
    }
}
