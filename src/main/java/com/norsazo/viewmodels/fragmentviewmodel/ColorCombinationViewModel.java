package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The colour combinations screen: it reads the combination colours from the colour repository of
 * this view model's application.
 */
public final class ColorCombinationViewModel extends AndroidViewModel {

    public ColorCombinationViewModel(Application application) {
        super(application);
    }
}
