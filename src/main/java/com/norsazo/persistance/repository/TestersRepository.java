/*
 * Streams the tester products from the products DAO through one lazily built, shared repository
 * instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The testers (sample pots) on sale.
 */
public class TestersRepository {

    private static TestersRepository instance;

    public final ProductsDao productsDao;

    public TestersRepository(AppDatabase database) {
        productsDao = database.productsDao();
    }

    /**
     * Synchronized lazy creation. Only the first caller's context reaches AppDatabase.getInstance;
     * every later call gets the same object.
     */
    public static synchronized TestersRepository getInstance(Context context) {
        if (instance == null) {
            instance = new TestersRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<Testers>> getAllTesters() {
        return productsDao.getAllTesters();
    }
}
