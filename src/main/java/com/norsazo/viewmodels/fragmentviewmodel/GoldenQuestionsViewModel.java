package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The golden questions (the profile questionnaire): what its requests report to.
 */
public final class GoldenQuestionsViewModel extends AndroidViewModel {

    public GoldenQuestionsViewModel(Application application) {
        super(application);
    }

    /** Told whether the questionnaire request succeeded (the screen's GoldenQuestionsCallback). */
    public interface GoldenQuestionsListener {
        void onSuccess();

        void onFailure();
    }
}
