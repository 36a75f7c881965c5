/*
 * Exposes colour queries from the shared ColorRepository instance as Observables that subscribe on
 * the RxJava io scheduler and deliver on the Android main thread. The view model keeps no
 * subscriptions of its own, so callers subscribe and dispose of what they receive.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ColorListViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorListViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    public final io.reactivex.Observable getColors() {
        return colorRepository.getColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable getColorsByCollectionId(String collectionId) {

        // Uses the same scheduler setup as getColors, applied to the repository's per-collection
        // query.
        io.reactivex.Observable data = colorRepository
                .getColorsByCollectionId(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return data;
    }


}
