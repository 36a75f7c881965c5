package com.norsazo.nixcolorscanner.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

/**
 * The colour sensor scan of one activity: the colours a measured colour is matched against are
 * read from this repository.
 */
public final class ScanViewModel extends AndroidViewModel {

    public final ColorRepository colorsRepository;

    public ScanViewModel(Application application) {
        super(application);
        colorsRepository = ColorRepository.getInstance(application);
    }
}
