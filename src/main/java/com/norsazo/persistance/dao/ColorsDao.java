/*
 * Reads and writes the colour catalogue through Room: colours, collections, hue-bar families and
 * groups, trend collections and the home feed. Most reads come in pairs: an abstract blocking
 * query ending in Now, and a public wrapper that passes it to QueryObservable together with the
 * tables it reads, so subscribers get a fresh result when one of those tables changes. The Maybe
 * wrappers run their query once, and the LiveData queries rely on Room's own observation.
 * Favourite flags are set per colour and recomputed in bulk from my_idea_colors.
 */
package com.norsazo.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.RoomDatabase;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsazo.persistance.QueryObservable;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;

import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The colour catalogue: colours, collections, hue-bar families and groups, trend collections.
 */
@Dao
public abstract class ColorsDao {

    /**
     * Used only to build QueryObservable streams, which take its query executor and invalidation
     * tracker; Room passes the database in through this constructor.
     */
    private final RoomDatabase database;

    public ColorsDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so a stored isFavourite
     * gives way to the incoming value; updateFavouriteColors can recompute it from my_idea_colors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertColors(List<Color> colors);

    @Query("SELECT * FROM colors ORDER BY collectionId, displayPage, displayRow")
    abstract List<Color> getColorsNow();

    /**
     * Emits the sorted list on subscribe and again after each write to colors; an empty table
     * gives an empty list rather than no emission.
     */
    public Observable<List<Color>> getColors() {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> getColorsNow());
    }

    @Query("SELECT * FROM colors WHERE collectionId = :collectionId ORDER BY displayPage, displayRow")
    abstract List<Color> getColorsByCollectionIdNow(String collectionId);

    public Observable<List<Color>> getColorsByCollectionId(String collectionId) {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> getColorsByCollectionIdNow(collectionId));
    }

    /**
     * Room expands the set into one placeholder per element; an empty set gives an empty IN list,
     * which matches no row.
     */
    @Query("SELECT * FROM colors WHERE collectionId IN (:collectionIds) ORDER BY collectionId, displayPage, displayRow")
    abstract List<Color> getColorsForCollectionIdsNow(Set<String> collectionIds);

    public Observable<List<Color>> getColorsForCollectionIds(Set<String> collectionIds) {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> getColorsForCollectionIdsNow(collectionIds));
    }

    /**
     * Room's LiveData emits null while no row has this uid and collection, and re-emits after
     * every change to colors.
     */
    @Query("SELECT * FROM colors WHERE uid = :uid AND collectionId = :collectionId")
    public abstract LiveData<Color> getColorDetails(String uid, String collectionId);

    /**
     * A uid can sit in several collections, and without ORDER BY it is unspecified which of those
     * rows LIMIT 1 picks.
     */
    @Query("SELECT * FROM colors WHERE uid = :uid LIMIT 1")
    public abstract LiveData<Color> getColorDetails(String uid);

    /**
     * A list rather than a single Color, so a missing uid still emits an empty list instead of
     * nothing from QueryObservable's Maybe.
     */
    @Query("SELECT * FROM colors WHERE uid = :uid LIMIT 1")
    abstract List<Color> getColorListByUidNow(String uid);

    public Observable<List<Color>> getColorListByUid(String uid) {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> getColorListByUidNow(uid));
    }

    /**
     * Blocking and null when absent; Room rejects this call on the main thread unless the database
     * allows main-thread queries.
     */
    @Query("SELECT * FROM colors WHERE uid = :uid LIMIT 1")
    public abstract Color findColor(String uid);

    /**
     * GROUP BY uid collapses a colour held by several collections into one row, taking its other
     * columns from an arbitrary row of the group; uids not found are simply missing, and the order
     * need not follow the input.
     */
    @Query("SELECT * FROM colors WHERE uid IN (:uids) GROUP BY uid")
    abstract List<Color> getColorsByUidsNow(List<String> uids);

    /**
     * Runs once on the subscribing thread; Room returns an empty list when nothing matches, so the
     * Maybe still emits a list.
     */
    public Maybe<List<Color>> getColorsByUids(List<String> uids) {
        return Maybe.fromCallable(() -> getColorsByUidsNow(uids));
    }

    /**
     * SQLite's LIKE ignores ASCII case, so "blu" matches "Blue Lagoon"; % or _ in the text act as
     * wildcards, an empty text matches every row with a non-null label or number, and a null text
     * makes each pattern NULL so nothing matches.
     */
    @Query("SELECT * FROM colors WHERE collectionId IN (:collectionIds) AND (primaryLabel LIKE '%' || :text || '%' "
            + "OR secondaryLabel LIKE '%' || :text || '%' OR colorId LIKE '%' || :text || '%') ORDER BY primaryLabel")
    abstract List<Color> searchColoursNow(String text, Set<String> collectionIds);

    /** Colours whose name or number contains the text, in the given collections. */
    public Observable<List<Color>> searchColours(String text, Set<String> collectionIds) {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> searchColoursNow(text, collectionIds));
    }

    @Query("SELECT * FROM colors WHERE primaryLabel LIKE '%' || :text || '%' OR secondaryLabel LIKE '%' || :text || '%' "
            + "OR colorId LIKE '%' || :text || '%' ORDER BY primaryLabel")
    abstract List<Color> searchAllColoursNow(String text);

    /** Colours whose name or number contains the text, in any collection. */
    public Observable<List<Color>> searchAllColours(String text) {
        return QueryObservable.observe(database, new String[]{"colors"}, () -> searchAllColoursNow(text));
    }

    /**
     * The join yields one row per tester, so grouping by uid and collection keeps each colour once
     * and leaves out colours that have no tester.
     */
    @Query("SELECT c.* FROM colors c JOIN testers t ON t.colorUid = c.uid WHERE c.collectionId IN (:collectionIds) "
            + "AND (c.primaryLabel LIKE '%' || :text || '%' OR c.secondaryLabel LIKE '%' || :text || '%' OR c.colorId LIKE '%' || :text || '%') "
            + "GROUP BY c.uid, c.collectionId ORDER BY c.primaryLabel")
    abstract List<Color> searchColoursWithTesterNow(String text, Set<String> collectionIds);

    public Observable<List<Color>> searchColoursWithTester(String text, Set<String> collectionIds) {
        // testers is listed too, so adding or removing a tester re-runs the search.
        return QueryObservable.observe(database, new String[]{"colors", "testers"}, () -> searchColoursWithTesterNow(text, collectionIds));
    }

    @Query("SELECT c.* FROM colors c JOIN testers t ON t.colorUid = c.uid "
            + "WHERE c.primaryLabel LIKE '%' || :text || '%' OR c.secondaryLabel LIKE '%' || :text || '%' OR c.colorId LIKE '%' || :text || '%' "
            + "GROUP BY c.uid, c.collectionId ORDER BY c.primaryLabel")
    abstract List<Color> searchAllColoursWithTesterNow(String text);

    public Observable<List<Color>> searchAllColoursWithTester(String text) {
        return QueryObservable.observe(database, new String[]{"colors", "testers"}, () -> searchAllColoursWithTesterNow(text));
    }

    /**
     * Returns the number of rows changed, which is 0 when the colour is not in that collection.
     */
    @Query("UPDATE colors SET isFavourite = :favourite WHERE uid = :uid AND collectionId = :collectionId")
    abstract int updateFavoritesForColorNow(String uid, String collectionId, int favourite);

    public Completable updateFavoritesForColor(String uid, String collectionId, int favourite) {
        // Completable.fromCallable discards that count, so the Completable also completes when
        // nothing matched.
        return Completable.fromCallable(() -> updateFavoritesForColorNow(uid, collectionId, favourite));
    }

    /**
     * Rewrites every row: a uid found in my_idea_colors gets 1 in all its collections, whatever
     * collection it was saved from, and other rows lose the flag.
     */
    @Query("UPDATE colors SET isFavourite = (uid IN (SELECT uid FROM my_idea_colors))")
    public abstract int updateFavouriteColors();

    @Query("SELECT COUNT(*) FROM colors")
    public abstract int countColors();

    // collections

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCollections(List<Collection> collections);

    @Query("SELECT * FROM collections ORDER BY sequence")
    abstract List<Collection> getCollectionsNow();

    public Observable<List<Collection>> getCollections() {
        return QueryObservable.observe(database, new String[]{"collections"}, () -> getCollectionsNow());
    }

    /**
     * Emits null while the collection id is unknown, like getColorDetails.
     */
    @Query("SELECT * FROM collections WHERE collectionId = :collectionId")
    public abstract LiveData<Collection> getCollection(String collectionId);

    @Query("SELECT * FROM collections WHERE collectionId = :collectionId")
    abstract List<Collection> getCollectionDetailsNow(String collectionId);

    /**
     * A list, so an unknown collection id emits an empty list.
     */
    public Observable<List<Collection>> getCollectionDetails(String collectionId) {
        return QueryObservable.observe(database, new String[]{"collections"}, () -> getCollectionDetailsNow(collectionId));
    }

    @Query("SELECT * FROM collections WHERE collectionId IN (:collectionIds) ORDER BY sequence")
    abstract List<Collection> getCollectionDetailsListNow(List<String> collectionIds);

    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionIds) {
        return QueryObservable.observe(database, new String[]{"collections"}, () -> getCollectionDetailsListNow(collectionIds));
    }

    /**
     * Keeps only collections that the product links to and that are also in the market list; a
     * collection linked to the product by several rows comes back once through GROUP BY.
     */
    @Query("SELECT c.* FROM collections c JOIN products_to_color_collection pc ON pc.collectionId = c.collectionId "
            + "WHERE pc.productId = :productId AND c.collectionId IN (:marketCollectionIds) GROUP BY c.collectionId ORDER BY c.sequence")
    abstract List<Collection> getAllCollectionsForProductAndMarketNow(String productId, List<String> marketCollectionIds);

    public Observable<List<Collection>> getAllCollectionsForProductAndMarket(String productId, List<String> marketCollectionIds) {
        return QueryObservable.observe(database, new String[]{"collections", "products_to_color_collection"}, () -> getAllCollectionsForProductAndMarketNow(productId, marketCollectionIds));
    }

    /** The product's collections, each with its collection's layout type. */
    @Query("SELECT pc.id, pc.productId, pc.collectionId, pc.market, c.layout_collectionTypeId AS collectionTypeId "
            + "FROM products_to_color_collection pc LEFT JOIN collections c ON c.collectionId = pc.collectionId "
            + "WHERE pc.productId = :productId ORDER BY c.sequence")
    abstract List<ProductsToColorCollection> getCollectionsForProductNow(String productId);

    /**
     * The LEFT JOIN keeps links whose collection is missing, with a null collectionTypeId, and
     * their null sequence sorts them first.
     */
    public Observable<List<ProductsToColorCollection>> getCollectionsForProduct(String productId) {
        return QueryObservable.observe(database, new String[]{"collections", "products_to_color_collection"}, () -> getCollectionsForProductNow(productId));
    }

    // hue bar

    @Query("SELECT * FROM families WHERE region = :region ORDER BY sequence")
    abstract List<Family> getFamiliesForRegionNow(String region);

    /**
     * One read; unlike the Observable readers it does not re-run when families change.
     */
    public Maybe<List<Family>> getFamiliesForRegion(String region) {
        return Maybe.fromCallable(() -> getFamiliesForRegionNow(region));
    }

    @Query("SELECT * FROM colour_groups WHERE familyId = :familyId ORDER BY sequence")
    abstract List<Group> getGroupsForFamilyNow(String familyId);

    public Observable<List<Group>> getGroupsForFamily(String familyId) {
        return QueryObservable.observe(database, new String[]{"colour_groups"}, () -> getGroupsForFamilyNow(familyId));
    }

    // trends

    @Query("SELECT * FROM trends_collections ORDER BY sequence")
    abstract List<TrendsCollection> getAllTrendsNow();

    public Observable<List<TrendsCollection>> getAllTrends() {
        return QueryObservable.observe(database, new String[]{"trends_collections"}, () -> getAllTrendsNow());
    }

    /**
     * Blocking, like getSubCollectionColours, so call both off the main thread.
     */
    @Query("SELECT * FROM trends_sub_collections WHERE trendCollectionId = :trendCollectionId ORDER BY sequence")
    public abstract List<TrendsSubCollection> getSubCollections(int trendCollectionId);

    @Query("SELECT * FROM trends_sub_collection_colors WHERE subCollectionId = :subCollectionId ORDER BY id")
    public abstract List<TrendsSubCollectionColor> getSubCollectionColours(int subCollectionId);

    /** The inspiration feed: trend collections ("ideas") and articles, in feed order. */
    @Query("SELECT 0 AS id, sequence, 'ideas' AS sequenceType, trendCollectionId, displayName, imageDetailFilepath, colorCollectionId, "
            + "NULL AS newsArticleTitle, NULL AS newsArticleDescription, NULL AS newsArticleUrl, NULL AS newsArticleThumbnail, "
            + "NULL AS newsArticleThumbnailIpadTablet FROM trends_collections UNION ALL "
            + "SELECT id, sequence, sequenceType, 0, NULL, NULL, NULL, newsArticleTitle, newsArticleDescription, newsArticleUrl, "
            + "newsArticleThumbnail, newsArticleThumbnailIpadTablet FROM news_articles_videos WHERE sequenceType = 'articles' ORDER BY sequence")
    abstract List<IdeasArticlesBySequenceModel> getAllHomeItemsInSequenceNow();

    /**
     * Sets the flag on this uid's row in every collection, whereas updateFavoritesForColor touches
     * a single collection; returns how many rows changed.
     */
    @Query("UPDATE colors SET isFavourite = 1 WHERE uid = :uid")
    public abstract int markFavourite(String uid);

    /** A colour is a favourite while some project holds it. */
    public Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        // The UNION ALL query gives trend rows id 0, sequenceType 'ideas' and null article
        // columns, and article rows trendCollectionId 0 and null trend columns; ORDER BY sequence
        // sorts the merged rows, so a trend at sequence 2 falls between articles at 1 and 3.
        return QueryObservable.observe(database, new String[]{"news_articles_videos", "trends_collections"}, () -> getAllHomeItemsInSequenceNow());
    }
}
