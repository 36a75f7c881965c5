/*
 * Adapts ApiHelper.ErrorPresenter events to MyProjectsFragment. Loaded ideas update its list,
 * failures and errors both show the save error, and loading and offline events set its flags.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ApiHelper;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import java.util.List;

public final class MyIdeasListenerAdapter implements ApiHelper.ErrorPresenter {

    /**
     * Must be a MyProjectsFragment, or the first event throws ClassCastException.
     */
    public final MyIdeasViewModel.MyIdeasListener listener;

    public MyIdeasListenerAdapter(MyIdeasViewModel.MyIdeasListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdeasLoaded(List<MyIdeaCustomClass> list) {
        ((MyProjectsFragment)listener).updateIdeaList(list);
    }

    @Override
    public void onLoading() {
        ((MyProjectsFragment)listener).isLoading = true;
    }

    @Override
    public void onFailure() {
        ((MyProjectsFragment)listener).showSaveError();
    }

    @Override
    public void onOffline() {
        ((MyProjectsFragment)listener).isOffline = true;
    }

    @Override
    public void onError() {
        ((MyProjectsFragment)listener).showSaveError();
    }

    /**
     * Empty and dismiss events are ignored.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public void onDismiss() {

    }
}
