/*
 * Packages one of three visualization saves as a Callable, with the task id choosing which save
 * call() performs. Each branch returns the repository's own result unchanged.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.concurrent.Callable;

public final class VisualizationRepositoryCallable implements Callable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public VisualizationRepositoryCallable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids 0 and 1 take a MyIdeaNameRepository as target. Every other id expects a
        // MyIdeasViewModel, so a mismatched target fails with ClassCastException.
        int i = this.taskId;
        if (i == 0) {
            return MyIdeaNameRepository.saveSeedPoint((MyIdeaNameRepository) this.target, (MyIdeaVisualizationSeedPoint) this.argument);
        }
        if (i == 1) {
            return MyIdeaNameRepository.saveVisualization((MyIdeaNameRepository) this.target, (MyIdeaVisualization) this.argument);
        }
        // Any id other than 0 or 1, including negatives, saves the original image path through the
        // view model's repository.
        return ((MyIdeasViewModel) this.target).repository.saveVisualizationOriginalImagePath((MyIdeaVisualizationOriginalImage) this.argument);
    }
}
