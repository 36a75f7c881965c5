package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

/** Hands the local projects, or the failure to read them, to a project list's presenter. */
public final class SpaceListCallback implements ApiHelper.IdeaListListener {

    public final ApiHelper.ErrorPresenter presenter;

    public SpaceListCallback(ApiHelper.ErrorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MyIdeaCustomClass> ideas) {
        presenter.onIdeasLoaded(ideas);
    }

    @Override
    public void onError() {
        presenter.onError();
    }
}
