package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

import java.util.concurrent.Callable;

/**
 * A visualisation's image, by kind: 0 saves the image (a MyIdeaVisualizationImage) and gives its
 * id; 1 deletes the image of the visualisation (a MyIdeaVisualizationDetails) and gives true.
 */
public final class VisualizationSource implements Callable<Object> {

    public final int kind;
    public final MyIdeasViewModel viewModel;
    public final Object item;

    public VisualizationSource(int kind, MyIdeasViewModel viewModel, Object item) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return viewModel.ideaRepository.dataSource.insertVisualizationImage((MyIdeaVisualizationImage) item);
        }
        MyIdeaVisualizationDetails details = (MyIdeaVisualizationDetails) item;
        viewModel.ideaRepository.deleteIdeaVisualizationImageById(details.getMyIdeaVisualizationImageDetails().getId());
        return true;
    }
}
