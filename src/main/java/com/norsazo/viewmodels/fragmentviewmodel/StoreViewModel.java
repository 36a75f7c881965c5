package com.norsazo.viewmodels.fragmentviewmodel;

import androidx.lifecycle.ViewModel;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.StoreRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The store finder: the stores the last search found. A screen that searches puts its result
 * into stores; the finder follows getUpdates (the latest result first, then every new one).
 */
public final class StoreViewModel extends ViewModel {

    public final BehaviorSubject<List<Store>> stores = BehaviorSubject.create();

    /** The stores and store filters the searches and the filter sheet read. */
    public final StoreRepository repository = StoreRepository.getInstance();

    public Observable<List<Store>> getUpdates() {
        return stores.hide();
    }
}
