package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaPhoto;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A save of a project's items, by kind: 2 stores the photos of a list (the photos copied into a
 * project); gives true once all are stored.
 */
public final class ViewModelTask implements Callable<Boolean> {

    public final int kind;
    public final MyIdeasViewModel viewModel;
    public final Object items;

    public ViewModelTask(int kind, MyIdeasViewModel viewModel, Object items) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Boolean call() {
        if (kind != 2) {
            throw new IllegalStateException("No save of kind " + kind);
        }
        for (Object photo : (List<?>) items) {
            viewModel.ideaRepository.dataSource.insertPhoto((MyIdeaPhoto) photo);
        }
        return true;
    }
}
