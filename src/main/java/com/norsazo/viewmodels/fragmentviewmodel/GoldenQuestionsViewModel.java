package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.utils.LoginHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The golden questions (the profile questionnaire) of the signed-in user: loading them and sending
 * the answers, which GoldenQuestionsObserver reports on.
 */
public final class GoldenQuestionsViewModel extends AndroidViewModel {

    public final LoginHelper loginHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GoldenQuestionsViewModel(Application application) {
        super(application);
        loginHelper = LoginHelper.getInstance(application);
    }

    /** The user's questions, on the main thread. */
    public Single<GoldenQuestionsData> getQuestions() {
        return loginHelper.userApi.getGoldenQuestions(loginHelper.getUserToken(), "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Sends the checked options of the questions as the user's answers. */
    public void sendAnswers(GoldenQuestionsData answers, GoldenQuestionsObserver observer) {
        disposables.add(loginHelper.userApi.saveGoldenQuestions(answers, loginHelper.getUserToken(), "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /** Told whether the questionnaire request succeeded (the screen's GoldenQuestionsCallback). */
    public interface GoldenQuestionsListener {
        void onSuccess();

        void onFailure();
    }
}
