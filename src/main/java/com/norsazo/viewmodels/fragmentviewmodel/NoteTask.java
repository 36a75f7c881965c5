package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaNote;

import java.util.concurrent.Callable;

/**
 * Stores an edited project note over the stored one (kind 0, the only one); gives true.
 */
public final class NoteTask implements Callable<Boolean> {

    public final int kind;
    public final MyIdeasViewModel viewModel;
    public final MyIdeaNote note;

    public NoteTask(int kind, MyIdeasViewModel viewModel, MyIdeaNote note) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public Boolean call() {
        viewModel.ideaRepository.dataSource.insertNote(note);
        return true;
    }
}
