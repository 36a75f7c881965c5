/*
 * Turns a GoldenQuestionsData result into a bare success or failure signal: the data itself is
 * ignored, and the stored fragment callback gets onSuccess or onFailure.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.views.fragments.GoldenQuestionsFragment;

public final class GoldenQuestionsDataObserver extends io.reactivex.observers.DisposableSingleObserver<GoldenQuestionsData> {

    /**
     * Typed as GoldenQuestionsListener but set from a GoldenQuestionsCallback, which each callback
     * method casts back to.
     */
    public final GoldenQuestionsViewModel.GoldenQuestionsListener listener;

    public GoldenQuestionsDataObserver(GoldenQuestionsFragment.GoldenQuestionsCallback listener) {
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
