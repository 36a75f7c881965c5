package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The colour collections each product can be tinted from.
 */
public class ProductsToColorCollectionRepository {

    private static ProductsToColorCollectionRepository instance;

    public final ColorsDao colorsDao;

    public ProductsToColorCollectionRepository(AppDatabase database) {
        colorsDao = database.colorsDao();
    }

    public static synchronized ProductsToColorCollectionRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ProductsToColorCollectionRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    /**
     * The collections of the product that the market offers.
     */
    public Observable<List<Collection>> getAllCollectionsForProductAndMarket(String productId, List<String> marketCollectionIds) {
        return colorsDao.getAllCollectionsForProductAndMarket(productId, marketCollectionIds);
    }

    /**
     * The product's collection entries (the collections it can be tinted from).
     */
    public Observable<List<ProductsToColorCollection>> getCollectionsForProduct(String productId) {
        return colorsDao.getCollectionsForProduct(productId);
    }

    public Observable<Collection> getCollectionDetails(String collectionId) {
        return colorsDao.getCollectionDetails(collectionId).filter(list -> !list.isEmpty()).map(list -> list.get(0));
    }

    /**
     * The collection with this id (its layout gives how to show it).
     */
    public Observable<Collection> getCollectionId(String collectionId) {
        return getCollectionDetails(collectionId);
    }

    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionIds) {
        return colorsDao.getCollectionDetailsList(collectionIds);
    }
}
