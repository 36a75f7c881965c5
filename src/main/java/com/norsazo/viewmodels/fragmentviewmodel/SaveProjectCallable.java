package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaName;

import java.util.concurrent.Callable;

/**
 * Saves a renamed project (kind 1, the only one): the stored project takes the new name and
 * description; gives whether it was found and updated.
 */
public final class SaveProjectCallable implements Callable<Boolean> {

    public final MyIdeasViewModel viewModel;
    public final MyIdeaName ideaName;
    public final int kind;

    public SaveProjectCallable(MyIdeasViewModel viewModel, MyIdeaName ideaName, int kind) {
        this.viewModel = viewModel;
        this.ideaName = ideaName;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        MyIdeaName stored = viewModel.ideaRepository.dataSource.getIdeaName(ideaName.getIdeaId());
        if (stored == null) return false;
        stored.setIdeaName(ideaName.getIdeaName());
        stored.setIdeaDesc(ideaName.getIdeaDesc());
        return viewModel.ideaRepository.dataSource.updateIdeaName(stored) > 0;
    }
}
