package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.TrendsCollectionRepository;

/**
 * A view model of the trend collections (the home feed, the inspiration screens): the
 * repository their collections and sub-collections are read from.
 */
public abstract class TrendsCollectionsViewModel extends AndroidViewModel {

    public final TrendsCollectionRepository repository;

    protected TrendsCollectionsViewModel(Application application) {
        super(application);
        repository = TrendsCollectionRepository.getInstance(application);
    }
}
