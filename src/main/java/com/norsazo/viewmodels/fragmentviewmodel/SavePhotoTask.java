/*
 * Wraps saving a photo path for an idea as a Callable, tagging it with the user_id from the view
 * model's preferences, or null when none is stored.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class SavePhotoTask implements Callable<Boolean> {
    public final MyIdeasViewModel viewModel;
    public final int ideaId;
    public final String photoPath;

    public SavePhotoTask(MyIdeasViewModel viewModel, int ideaId, String photoPath) {
        this.viewModel = viewModel;
        this.ideaId = ideaId;
        this.photoPath = photoPath;
    }

    @Override
    public Boolean call() {
        // Any exception, including one from reading preferences, is swallowed and reported only as
        // false.
        try {
            viewModel.ideaRepository.savePhoto(ideaId, photoPath, viewModel.preferences.getString("user_id", null));
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
}
