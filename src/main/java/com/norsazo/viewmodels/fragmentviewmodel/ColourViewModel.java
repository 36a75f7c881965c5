package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The colour search of a colour wall: the wall reads the colour repository of this view model's
 * application, and the colours found pass through LineItemViewModel.mapLineItems.
 */
public final class ColourViewModel extends AndroidViewModel implements LineItemViewModel {

    public ColourViewModel(Application application) {
        super(application);
    }
}
