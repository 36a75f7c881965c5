package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaName;

import java.util.concurrent.Callable;

/**
 * Stores a project (a new one when its id is 0; kind 0, the only one) and gives its id.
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
        return viewModel.ideaRepository.saveIdeaName(ideaName);
    }
}
