/*
 * Room DAO over the products, articles, products_to_color_family, colors and testers tables. Room
 * implements each abstract query method, and most are wrapped by a public method that returns a
 * stream. One-off reads use Maybe.fromCallable, which runs the query only when subscribed.
 * Table-tied reads use QueryObservable.observe, which is handed the database, the tables the query
 * reads and a supplier that reruns the query. Every one of those wrappers shares the single stored
 * database.
 */
package com.norsazo.persistance.dao;

import androidx.room.Dao;
import androidx.room.RoomDatabase;
import androidx.room.Query;

import com.norsazo.persistance.QueryObservable;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The product catalogue: products, their packs, the colours they can be tinted in, testers.
 */
@Dao
public abstract class ProductsDao {

    /**
     * Held only to pass to QueryObservable.observe; the class reads nothing else from it.
     */
    private final RoomDatabase database;

    /**
     * Room's generated subclass supplies the database when it builds this abstract DAO.
     */
    public ProductsDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM products WHERE productId = :productId")
    abstract Products getProductDetailsFromProductIdNow(String productId);

    /**
     * Room returns null from the single-row query when no product has the id, and
     * Maybe.fromCallable then completes without a value rather than failing.
     */
    public Maybe<Products> getProductDetailsFromProductId(String productId) {
        return Maybe.fromCallable(() -> getProductDetailsFromProductIdNow(productId));
    }

    @Query("SELECT * FROM products WHERE productId = :productId")
    abstract List<Products> getProductDetailNow(String productId);

    /**
     * Uses the list form of the same query because an RxJava 2 Observable cannot emit null, so a
     * missing product shows as an empty list; only the products table is named for observation.
     */
    public Observable<List<Products>> getProductDetail(String productId) {
        return QueryObservable.observe(database, new String[]{"products"}, () -> getProductDetailNow(productId));
    }

    /**
     * Substring match on name or category, case-insensitive for ASCII under SQLite's LIKE; for
     * text "gloss", a name "High Gloss" and a category "Gloss paints" both match. A null text
     * makes the pattern NULL, so no row matches, and any % or _ in the text acts as a wildcard.
     */
    @Query("SELECT * FROM products WHERE name LIKE '%' || :text || '%' OR categoryName LIKE '%' || :text || '%' ORDER BY name")
    abstract List<Products> searchProductsNow(String text);

    public Observable<List<Products>> searchProducts(String text) {
        return QueryObservable.observe(database, new String[]{"products"}, () -> searchProductsNow(text));
    }

    /**
     * Each of these filter-list queries drops NULL and empty values, collapses duplicates and
     * sorts the rest, so the Maybe built on it emits a list, possibly empty, and never null.
     */
    @Query("SELECT DISTINCT sheenType FROM products WHERE sheenType IS NOT NULL AND sheenType != '' ORDER BY sheenType")
    abstract List<String> getAllSheenTypesNow();

    public Maybe<List<String>> getAllSheenTypes() {
        return Maybe.fromCallable(() -> getAllSheenTypesNow());
    }

    @Query("SELECT DISTINCT subCategory FROM products WHERE subCategory IS NOT NULL AND subCategory != '' ORDER BY subCategory")
    abstract List<String> getAllSubCategoriesNow();

    public Maybe<List<String>> getAllSubCategories() {
        return Maybe.fromCallable(() -> getAllSubCategoriesNow());
    }

    @Query("SELECT DISTINCT location FROM products WHERE location IS NOT NULL AND location != '' ORDER BY location")
    abstract List<String> getAllLocationsNow();

    public Maybe<List<String>> getAllLocations() {
        return Maybe.fromCallable(() -> getAllLocationsNow());
    }

    @Query("SELECT DISTINCT productType FROM products WHERE productType IS NOT NULL AND productType != '' ORDER BY productType")
    abstract List<String> getAllProductTypesNow();

    public Maybe<List<String>> getAllProductTypes() {
        return Maybe.fromCallable(() -> getAllProductTypesNow());
    }

    @Query("SELECT DISTINCT roomType FROM products WHERE roomType IS NOT NULL AND roomType != '' ORDER BY roomType")
    abstract List<String> getAllRoomTypesNow();

    public Maybe<List<String>> getAllRoomTypes() {
        return Maybe.fromCallable(() -> getAllRoomTypesNow());
    }

    @Query("SELECT DISTINCT surfaceUsage FROM products WHERE surfaceUsage IS NOT NULL AND surfaceUsage != '' ORDER BY surfaceUsage")
    abstract List<String> getAllSurfaceTypesNow();

    public Maybe<List<String>> getAllSurfaceTypes() {
        return Maybe.fromCallable(() -> getAllSurfaceTypesNow());
    }

    // packs

    @Query("SELECT * FROM articles WHERE productId = :productId ORDER BY packSizeInLitres")
    abstract List<Article> getArticlesForProductNow(String productId);

    public Observable<List<Article>> getArticlesForProduct(String productId) {
        return QueryObservable.observe(database, new String[]{"articles"}, () -> getArticlesForProductNow(productId));
    }

    /**
     * A pack with no colorUid counts as sold in every colour; with a null colorUid argument the
     * equality is never true, so only those colourless packs come back.
     */
    @Query("SELECT * FROM articles WHERE productId = :productId AND (colorUid IS NULL OR colorUid = :colorUid) ORDER BY packSizeInLitres")
    abstract List<Article> getArticlesForProductAndColorNow(String colorUid, String productId);

    /** The packs of a product that are sold in any colour or in this colour. */
    public Observable<List<Article>> getArticlesForProductAndColor(String colorUid, String productId) {
        return QueryObservable.observe(database, new String[]{"articles"}, () -> getArticlesForProductAndColorNow(colorUid, productId));
    }

    // colours of a product

    @Query("SELECT * FROM products_to_color_family WHERE productId = :productId ORDER BY sequence")
    abstract List<ProductsToColorFamily> getColorFamiliesForProductNow(String productId);

    public Observable<List<ProductsToColorFamily>> getColorFamiliesForProduct(String productId) {
        return QueryObservable.observe(database, new String[]{"products_to_color_family"}, () -> getColorFamiliesForProductNow(productId));
    }

    @Query("SELECT * FROM products_to_color_family WHERE productId = :productId AND collectionId = :collectionId ORDER BY sequence")
    abstract List<ProductsToColorFamily> getColorFamiliesForProductAndCollectionNow(String productId, String collectionId);

    public Observable<List<ProductsToColorFamily>> getColorFamiliesForProductAndCollection(String productId, String collectionId) {
        return QueryObservable.observe(database, new String[]{"products_to_color_family"}, () -> getColorFamiliesForProductAndCollectionNow(productId, collectionId));
    }

    /**
     * Room expands uids into one placeholder per element, and an empty list matches nothing; the
     * call runs synchronously on the caller's thread.
     */
    @Query("SELECT * FROM colors WHERE collectionId = :collectionId AND uid IN (:uids) ORDER BY displayPage, displayRow")
    public abstract List<Color> getColorsInCollection(String collectionId, List<String> uids);

    // testers

    @Query("SELECT * FROM testers")
    abstract List<Testers> getAllTestersNow();

    public Observable<List<Testers>> getAllTesters() {
        return QueryObservable.observe(database, new String[]{"testers"}, () -> getAllTestersNow());
    }

    /**
     * With no ORDER BY, SQLite decides which tester is returned when a colour has several; Room
     * returns null when there is none.
     */
    @Query("SELECT * FROM testers WHERE colorUid = :colorUid LIMIT 1")
    public abstract Testers getTesterForColour(String colorUid);
}
