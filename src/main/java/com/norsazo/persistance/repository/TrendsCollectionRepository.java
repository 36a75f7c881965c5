/*
 * Serves trend collections, their sub-collections and the inspiration feed from the colours DAO.
 * Most calls return the DAO's stream directly. Sub-collections are instead assembled here: the
 * list is loaded first, and then each entry's colours are attached with a second query per entry.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The trend (inspiration) collections and the home feed built from them.
 */
public class TrendsCollectionRepository {

    private static TrendsCollectionRepository instance;

    public final ColorsDao colorsDao;

    public TrendsCollectionRepository(AppDatabase database) {
        colorsDao = database.colorsDao();
    }

    public static synchronized TrendsCollectionRepository getInstance(Context context) {
        if (instance == null) {
            instance = new TrendsCollectionRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<TrendsCollection>> getAllTrends() {
        return colorsDao.getAllTrends();
    }

    /**
     * The sub-collections of the trend collection, each with its colours.
     */
    public Observable<List<TrendsSubCollection>> getSubCollections(int trendCollectionId) {
        // fromCallable defers both queries until subscription and runs them on the subscribing
        // thread. It emits the filled list once, and any exception from the DAO reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> {
            List<TrendsSubCollection> subCollections = colorsDao.getSubCollections(trendCollectionId);
            // There is one colour query per sub-collection, so three sub-collections mean four
            // queries in all. The listed objects are changed in place before being emitted.
            for (TrendsSubCollection subCollection : subCollections) {
                subCollection.setColours(colorsDao.getSubCollectionColours(subCollection.getId()));
            }
            return subCollections;
        });
    }

    /**
     * The inspiration feed: trend collections and articles in feed order.
     */
    public Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        return colorsDao.getAllHomeItemsInSequence();
    }
}
