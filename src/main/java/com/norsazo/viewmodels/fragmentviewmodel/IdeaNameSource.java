package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaName;

import java.util.concurrent.Callable;

/**
 * Stores a project (a new one when its id is 0; kind 0, the only one) and gives its id. A project
 * without an owner is the signed-in user's ("user_id"), as the project list reads them.
 */
public final class IdeaNameSource implements Callable<Object> {

    public final MyIdeasViewModel viewModel;
    public final MyIdeaName ideaName;
    public final int kind;

    public IdeaNameSource(MyIdeasViewModel viewModel, MyIdeaName ideaName, int kind) {
        this.viewModel = viewModel;
        this.ideaName = ideaName;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (ideaName.getUserId() == null) ideaName.setUserId(viewModel.preferences.getString("user_id", null));
        return viewModel.ideaRepository.saveIdeaName(ideaName);
    }
}
