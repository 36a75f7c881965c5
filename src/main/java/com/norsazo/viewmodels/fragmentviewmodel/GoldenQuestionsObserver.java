/*
 * Works like GoldenQuestionsDataObserver: the loaded data is dropped, and only onSuccess or
 * onFailure reaches the fragment callback. As a single observer, it gets at most one of the two.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.views.fragments.GoldenQuestionsFragment;

public final class GoldenQuestionsObserver extends io.reactivex.observers.DisposableSingleObserver<GoldenQuestionsData> {

    /**
     * Stored as GoldenQuestionsListener and cast back to GoldenQuestionsCallback on each call.
     */
    public final GoldenQuestionsViewModel.GoldenQuestionsListener listener;

    public GoldenQuestionsObserver(GoldenQuestionsFragment.GoldenQuestionsCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onSuccess(GoldenQuestionsData goldenQuestionsData) {
        ((GoldenQuestionsFragment.GoldenQuestionsCallback) listener).onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        ((GoldenQuestionsFragment.GoldenQuestionsCallback) listener).onFailure();
    }

}
