/*
 * Reads the product catalogue for search, detail and filter screens by passing each request to the
 * products DAO. The only added logic unwraps a single product from its query list. A static helper
 * compares a stored and a fresh product list item by item to decide whether anything changed.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.dao.ProductsDao;
import java.util.Objects;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The product catalogue of the device.
 */
public class ProductRepository {

    private static ProductRepository instance;

    public final ProductsDao productsDao;

    public ProductRepository(AppDatabase database) {
        productsDao = database.productsDao();
    }

    /**
     * Built lazily under the class lock on the first call; contexts passed on later calls are
     * ignored.
     */
    public static synchronized ProductRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ProductRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<Products>> getAllSearchedProducts(String text) {
        return productsDao.searchProducts(text);
    }

    /**
     * The product with this id, as soon as the catalogue holds it.
     */
    public Observable<Products> getProductDetail(String productId) {
        // Empty query results are dropped, so nothing is emitted until the list holds a row. When
        // several rows match, only the first is passed on.
        return productsDao.getProductDetail(productId).filter(products -> !products.isEmpty()).map(products -> products.get(0));
    }

    /**
     * The product, for its pack shot and category.
     */
    public Maybe<Products> getProductImage(String productId) {
        return productsDao.getProductDetailsFromProductId(productId);
    }

    public Maybe<List<String>> getAllSheenTypes() {
        return productsDao.getAllSheenTypes();
    }

    public Maybe<List<String>> getAllSubCatagoriesProducts() {
        return productsDao.getAllSubCategories();
    }

    public Maybe<List<String>> getAllLocationsProducts() {
        return productsDao.getAllLocations();
    }

    public Maybe<List<String>> getAllProductTypes() {
        return productsDao.getAllProductTypes();
    }

    /**
     * Whether the fresh list of products differs from the stored one.
     */
    public static Boolean shouldUpdate(ProductRepository repository, List stored, List fresh) {
        // Both lists must be non-null. A size difference alone means an update: 3 stored against 4
        // fresh gives true without comparing any items.
        if (stored.size() != fresh.size()) {
            return true;
        }
        // With equal sizes, items are compared by position with Objects.equals, so order matters
        // ([a,b] against [b,a] gives true). Two null items count as equal, and two empty lists
        // give false.
        for (int i = 0; i < stored.size(); i++) {
            if (!Objects.equals(stored.get(i), fresh.get(i))) {
                return true;
            }
        }
        return false;
    }
}
