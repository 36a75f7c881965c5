/*
 * Wraps deleting an idea's photo through the view model's idea repository as a Callable; it
 * returns true once the call completes, and any exception from the repository propagates out of
 * call.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaPhotoTask implements Callable<Boolean> {
    public final MyIdeasViewModel viewModel;
    public final int ideaId;

    public DeleteIdeaPhotoTask(MyIdeasViewModel viewModel, int ideaId) {
        this.viewModel = viewModel;
        this.ideaId = ideaId;
    }

    @Override
    public Boolean call() {
        viewModel.ideaRepository.deleteIdeaPhoto(ideaId);
        return true;
    }
}
