/*
 * Wraps saving an idea's name and note through the view model's idea repository as a Callable that
 * returns true after the save; repository exceptions are not caught and propagate from call.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class SaveNoteTask implements Callable<Boolean> {
    public final MyIdeasViewModel viewModel;
    public final int ideaId;
    public final String name;
    public final String note;

    public SaveNoteTask(MyIdeasViewModel viewModel, int ideaId, String name, String note) {
        this.viewModel = viewModel;
        this.ideaId = ideaId;
        this.name = name;
        this.note = note;
    }

    @Override
    public Boolean call() {
        viewModel.ideaRepository.saveNote(ideaId, name, note);
        return true;
    }
}
