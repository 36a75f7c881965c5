package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.concurrent.Callable;

/**
 * Stores a visualisation's wall type on the device (kind 1, the only one) and gives its row id.
 */
public final class ViewModelEmitter implements Callable<Object> {

    public final MyIdeasViewModel viewModel;
    public final Object item;
    public final int kind;

    public ViewModelEmitter(MyIdeasViewModel viewModel, Object item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return viewModel.ideaRepository.dataSource.insertVisualizationWallType((MyIdeaVisualizationWallType) item);
    }
}
