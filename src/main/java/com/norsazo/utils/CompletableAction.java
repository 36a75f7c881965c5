package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.google.firebase.inappmessaging.internal.f0;
import com.google.protobuf.u;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A write run when subscribed: kind 1 stores the notes (argument) of a project copy through the
 * view model (target); any other kind writes a message (argument) to a storage client (target).
 */
public final class CompletableAction implements Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CompletableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            MyIdeasViewModel viewModel = (MyIdeasViewModel) target;
            for (Object note : (List<?>) argument) {
                viewModel.ideaRepository.dataSource.insertNote((MyIdeaNote) note);
            }
            return true;
        }
        return ((f0) target).write((u) argument);
    }
}
