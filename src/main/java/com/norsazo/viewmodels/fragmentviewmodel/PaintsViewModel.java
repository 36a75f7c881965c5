package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.model.InspirationModelWithColourList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A trends view model that shows each trend collection with its colours (the inspiration cards).
 */
public abstract class PaintsViewModel extends TrendsCollectionsViewModel {

    protected PaintsViewModel(Application application) {
        super(application);
    }

    /**
     * One source per trend collection, in the given order, each emitting the collection with the
     * colours of its sub-collections, sub-collection by sub-collection.
     */
    public List<Observable<InspirationModelWithColourList>> sortOnVariantsObservable(List<?> trendCollections) {
        List<Observable<InspirationModelWithColourList>> sources = new ArrayList<>();
        for (Object item : trendCollections) {
            TrendsCollection trendsCollection = (TrendsCollection) item;
            sources.add(repository.getSubCollections(trendsCollection.getTrendCollectionId())
                    .map(subCollections -> {
                        List<TrendsSubCollectionColor> colours = new ArrayList<>();
                        for (TrendsSubCollection subCollection : subCollections) {
                            if (subCollection.getColours() != null) {
                                colours.addAll(subCollection.getColours());
                            }
                        }
                        return new InspirationModelWithColourList(trendsCollection, colours);
                    }));
        }
        return sources;
    }
}
