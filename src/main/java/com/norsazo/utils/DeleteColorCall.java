package com.norsazo.utils;

import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Removes a colour saved in a project (by its row id) from the local database; emits whether a row
 * went. kind 2: a colour (the only kind the screens use).
 */
public final class DeleteColorCall implements ObservableOnSubscribe<Boolean> {

    public final int colorId;
    public final int kind;
    public final MyIdeasViewModel viewModel;

    public DeleteColorCall(int colorId, int kind, MyIdeasViewModel viewModel) {
        this.colorId = colorId;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(viewModel.ideaRepository.dataSource.deleteColorById(colorId) > 0);
        emitter.onComplete();
    }
}
