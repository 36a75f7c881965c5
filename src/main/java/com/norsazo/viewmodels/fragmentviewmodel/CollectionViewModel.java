package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.CollectionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The colour walls of one activity: a collection, the colour families of a product within it,
 * its groups of colour chips, the colours behind a list of chips, and the hue bar position the
 * walls share. Every read runs on the io thread and is delivered on the main thread.
 */
public final class CollectionViewModel extends AndroidViewModel {

    public final ProductsDao productsDao;
    public final FamilyRepository familyRepository;
    public final GroupRepository groupRepository;
    public final ProductsToColorCollectionRepository collectionRepository;
    /** The hue bar position a wall starts on when the saved one is out of range. */
    public final int defaultIndex = 0;
    public int selectedHueBarIndex;

    public CollectionViewModel(Application application) {
        super(application);
        productsDao = AppDatabase.getInstance(application).productsDao();
        familyRepository = FamilyRepository.getInstance(application);
        groupRepository = GroupRepository.getInstance(application);
        collectionRepository = ProductsToColorCollectionRepository.getInstance(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    public Observable<Collection> getCollection(String collectionId) {
        return onMainThread(collectionRepository.getCollectionDetails(collectionId));
    }

    /** The collections of the market, in the order the collection sheets show them. */
    public Observable<List<Collection>> getMarketCollections(List<String> collectionIds) {
        return onMainThread(collectionRepository.getCollectionDetailsList(collectionIds)
                .map(collections -> CollectionHelper.getCollections(getAppContext(), collections)));
    }

    /** The colour families of the product in the collection that hold at least one colour. */
    public Observable<List<ProductsToColorFamily>> getFamiliesWithColours(String productId, String collectionId) {
        return onMainThread(productsDao.getColorFamiliesForProductAndCollection(productId, collectionId)
                .map(families -> {
                    List<ProductsToColorFamily> withColours = new ArrayList<>();
                    for (ProductsToColorFamily family : families) {
                        if (family.getColours() != null && !family.getColours().isEmpty()) {
                            withColours.add(family);
                        }
                    }
                    return withColours;
                }));
    }

    /** The colour families of the product in the collection, in their order. */
    public Observable<List<ProductsToColorFamily>> getColoursForProduct(String productId, String collectionId) {
        return onMainThread(productsDao.getColorFamiliesForProductAndCollection(productId, collectionId));
    }

    public Observable<List<ProductsToColorFamily>> getProductColors(String productId, String collectionId) {
        return getColoursForProduct(productId, collectionId);
    }

    /**
     * The groups of colour chips of the collection: the groups of each of its families, family by
     * family, read once.
     */
    public Observable<List<Group>> getColoursForCollection(String collectionId) {
        return onMainThread(familyRepository.getFamiliesForColourHueBar(collectionId)
                .flattenAsObservable(families -> families)
                .concatMap(family -> groupRepository.getAllGroupsForAFamily(family.getFamilyId()).take(1))
                .concatMapIterable(groups -> groups)
                .toList()
                .toObservable());
    }

    public Observable<List<Group>> getCollectionColors(String collectionId) {
        return getColoursForCollection(collectionId);
    }

    /** The colours of the collection whose uids are listed, by page and row. */
    public Observable<List<Color>> getColorListByType(List<?> colourUids, String collectionId) {
        return onMainThread(Observable.fromCallable(() -> productsDao.getColorsInCollection(collectionId, toUids(colourUids))));
    }

    /**
     * How many pages of the collection the listed colours fill; the wall numbers its rows only
     * when they all stand on one page.
     */
    public Observable<Integer> getProductsToColours(String collectionId, List<?> colourUids) {
        return onMainThread(Observable.fromCallable(() -> {
            Set<Integer> pages = new HashSet<>();
            for (Color color : productsDao.getColorsInCollection(collectionId, toUids(colourUids))) {
                pages.add(color.getDisplayPage());
            }
            return pages.size();
        }));
    }

    public static List<String> toUids(List<?> colourUids) {
        List<String> uids = new ArrayList<>();
        if (colourUids != null) {
            for (Object uid : colourUids) {
                uids.add(String.valueOf(uid));
            }
        }
        return uids;
    }

    public static <T> Observable<T> onMainThread(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
