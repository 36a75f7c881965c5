/*
 * Supplies the room types used to filter products by forwarding to the products DAO through one
 * lazily built, shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The room types products are made for.
 */
public class RoomTypeRepository {

    private static RoomTypeRepository instance;

    public final ProductsDao productsDao;

    public RoomTypeRepository(AppDatabase database) {
        productsDao = database.productsDao();
    }

    /**
     * Synchronized lazy creation. The context matters only on the first call, which passes it to
     * AppDatabase.getInstance; later calls return the stored instance.
     */
    public static synchronized RoomTypeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new RoomTypeRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Maybe<List<String>> getAllRoomTypes() {
        return productsDao.getAllRoomTypes();
    }
}
