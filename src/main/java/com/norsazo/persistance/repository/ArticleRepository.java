/*
 * Thin layer that hands the pack (article) queries of ProductsDao to callers, shared through one
 * lazily created instance built from AppDatabase.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The packs (articles) products are sold in.
 */
public class ArticleRepository {

    private static ArticleRepository instance;

    public final ProductsDao productsDao;

    public ArticleRepository(AppDatabase database) {
        productsDao = database.productsDao();
    }

    /**
     * Synchronized so two first callers cannot both see null and build two instances; the context
     * is used only on that first call.
     */
    public static synchronized ArticleRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ArticleRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<Article>> getArticlesForGivenProduct(String productId) {
        return productsDao.getArticlesForProduct(productId);
    }

    /**
     * The packs of the product that can be had in the colour.
     */
    public Observable<List<Article>> getArticlesForGivenProductAndColor(String colorUid, String productId) {
        // Arguments pass straight through in the same order, colour first.
        return productsDao.getArticlesForProductAndColor(colorUid, productId);
    }
}
