/*
 * Supplies the surface types products are made for by forwarding to the products DAO through one
 * lazily built, shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The surfaces products are made for.
 */
public class SurfaceUsageRepository {

    private static SurfaceUsageRepository instance;

    public final ProductsDao productsDao;

    public SurfaceUsageRepository(AppDatabase database) {
        productsDao = database.productsDao();
    }

    /**
     * Synchronized so concurrent first calls create a single repository. A context given after the
     * first call is not used.
     */
    public static synchronized SurfaceUsageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SurfaceUsageRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Maybe<List<String>> getAllSurfaceTypes() {
        return productsDao.getAllSurfaceTypes();
    }
}
