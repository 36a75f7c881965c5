package com.norsazo.views.fragments.stores.utils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.Store;
import com.google.common.base.Optional;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Carries the store finder's events between its panes: search triggers, named store events
 * ("SELECTED_STORE_FROM_LIST", "SEARCH_CLICK_ON_MAPVIEW", "SHOW_SEARCH_THIS_LOCATION", ...), the
 * store picked in a search or on the map, and the project picked in the new-project screen.
 */
public final class StoreEventHub {

    private static StoreEventHub instance;

    public final PublishSubject<Boolean> searchTriggers = PublishSubject.create();
    public final PublishSubject<String> storeEvents = PublishSubject.create();
    public final PublishSubject<MyIdeaName> ideaSubject = PublishSubject.create();
    private final BehaviorSubject<Optional<Store>> selectedSearchResult =
            BehaviorSubject.createDefault(Optional.<Store>absent());

    public static synchronized StoreEventHub getInstance() {
        if (instance == null) {
            instance = new StoreEventHub();
        }
        return instance;
    }

    /** The store picked last, or absent when the pick was cleared. */
    public BehaviorSubject<Optional<Store>> getSelectedSearchResult() {
        return selectedSearchResult;
    }
}
