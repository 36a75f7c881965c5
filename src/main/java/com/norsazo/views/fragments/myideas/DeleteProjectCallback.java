/*
 * Handles the server reply to deleting a project's space. On a non-null reply it logs the
 * deletion. It then runs the local delete of the idea name on an io thread and passes each result
 * to a RepositoryAction on the main thread, together with the same customIdea. A failed call only
 * shows the fragment's error dialog, and a null reply does nothing.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.repository.MyIdeaTaskRunner;
import com.norsazo.persistance.repository.RepositoryAction;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.Observable;

public final class DeleteProjectCallback implements ApiHelper.SessionCallback, MyIdeasSpaceCallback {
    public final MyProjectsFragment fragment;
    public final MyIdeaCustomClass customIdea;

    public DeleteProjectCallback(MyProjectsFragment fragment, MyIdeaCustomClass customIdea) {
        this.fragment = fragment;
        this.customIdea = customIdea;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        if (response != null) {
            com.facebook.internal.security.b_2.Q("delete_project_name_api_success");
            // Space id and name come from the idea held by this callback, not from the response,
            // so they describe the project that was asked to be deleted.
            String spaceId = customIdea.getMyIdeaName().getSpaceId();
            String ideaName = customIdea.getMyIdeaName().getIdeaName();
            Bundle bundle = new Bundle();
            bundle.putInt("count", 1);
            bundle.putString("space_id", spaceId);
            bundle.putString("name", ideaName);
            AnalyticsTracker2.getInstance().logEvent(bundle, "delete_project_name_api");

            MyIdeasViewModel viewModel = fragment.myIdeasViewModel;
            MyIdeaName myIdeaName = customIdea.getMyIdeaName();
            MyIdeaTaskRunner task = new MyIdeaTaskRunner(1, viewModel, myIdeaName);
            Observable deleteObservable = io.reactivex.Observable.fromCallable(task)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            RepositoryAction action = new RepositoryAction(2, fragment, customIdea);
            // subscribe with the consumer and the default error and completion handlers
            io.reactivex.disposables.Disposable disposable = deleteObservable.doOnNext(action).subscribe();
            // Kept in the fragment's composite, so clearing it there disposes a local delete still
            // in progress.
            fragment.disposables.add(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        // This callback removes nothing locally on failure, so the idea stays in the list.
        DialogUtils.showErrorDialog(fragment.requireContext(),
                fragment.errorMessage,
                false);
    }
}
