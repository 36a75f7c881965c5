/*
 * Stores projects and what is saved to them: catalogue colours, products, notes, photos, wall
 * types, visualisations with their images, colours, versions, wall types, seed points and
 * masking-tape points, and users. Project children point to their project through myIdeaNameId,
 * and visualisation parts point to their visualisation through myIdeaVisualizationId. Each delete
 * here touches one table, so the project's children are removed by the per-project deletes and the
 * visualisation parts by the orphan deletes. Reads come as blocking queries, one-shot Maybes, or
 * QueryObservable streams that re-run when a listed table changes. The detail queries join the
 * catalogue tables colors and products for labels, RGB and packshots.
 */
package com.norsazo.persistance.dao;

import androidx.room.Dao;
import androidx.room.RoomDatabase;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norsazo.persistance.QueryObservable;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.entity.myidea.User;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The projects ("ideas") and everything saved to them. A project owned by nobody has a null user
 * id; the user queries treat a null argument as "no user".
 */
@Dao
public abstract class MyIdeaDao {

    /**
     * Used only to build QueryObservable streams.
     */
    private final RoomDatabase database;

    public MyIdeaDao(RoomDatabase database) {
        this.database = database;
    }

    // projects

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertIdeaName(MyIdeaName ideaName);

    /**
     * Matches on the primary key and returns the rows updated, 0 when no project has that key.
     */
    @Update
    public abstract int updateIdeaName(MyIdeaName ideaName);

    /**
     * Removes only the name row; the per-project deletes further down clear its colours, products,
     * notes, photos and wall types.
     */
    @Query("DELETE FROM my_idea_name WHERE ideaId = :ideaId")
    public abstract int deleteIdeaName(int ideaId);

    /**
     * Newest first across every user, unlike getIdeasForUser.
     */
    @Query("SELECT * FROM my_idea_name ORDER BY timeStamp DESC")
    abstract List<MyIdeaName> getAllIdeasNow();

    public Observable<List<MyIdeaName>> getAllIdeas() {
        return QueryObservable.observe(database, new String[]{"my_idea_name"}, () -> getAllIdeasNow());
    }

    @Query("SELECT * FROM my_idea_name WHERE userId IS :userId ORDER BY timeStamp DESC")
    abstract List<MyIdeaName> getIdeasForUserNow(String userId);

    public Observable<List<MyIdeaName>> getIdeasForUser(String userId) {
        return QueryObservable.observe(database, new String[]{"my_idea_name"}, () -> getIdeasForUserNow(userId));
    }

    @Query("SELECT * FROM my_idea_name WHERE userId IS :userId ORDER BY timeStamp DESC")
    abstract List<MyIdeaName> getIdeasForUserMaybeNow(String userId);

    /**
     * Same query as getIdeasForUser, read once; Room returns an empty list when nothing matches,
     * so the Maybe still emits.
     */
    public Maybe<List<MyIdeaName>> getIdeasForUserMaybe(String userId) {
        return Maybe.fromCallable(() -> getIdeasForUserMaybeNow(userId));
    }

    /**
     * Blocking, and null when no project has the id.
     */
    @Query("SELECT * FROM my_idea_name WHERE ideaId = :ideaId")
    public abstract MyIdeaName getIdeaName(int ideaId);

    @Query("SELECT * FROM my_idea_name WHERE ideaId = :ideaId")
    abstract List<MyIdeaName> getIdeaNameByIdNow(int ideaId);

    /**
     * Returned as a list so an unknown id emits an empty list instead of nothing.
     */
    public Observable<List<MyIdeaName>> getIdeaNameById(int ideaId) {
        return QueryObservable.observe(database, new String[]{"my_idea_name"}, () -> getIdeaNameByIdNow(ideaId));
    }

    /**
     * Ignores userId, so when several users have a project of this name, it is unspecified which
     * one LIMIT 1 returns.
     */
    @Query("SELECT * FROM my_idea_name WHERE ideaName = :ideaName LIMIT 1")
    abstract MyIdeaName getIdeaByNameNow(String ideaName);

    public Maybe<MyIdeaName> getIdeaByName(String ideaName) {
        // A missing name gives Room null, so the Maybe completes without a value.
        return Maybe.fromCallable(() -> getIdeaByNameNow(ideaName));
    }

    /**
     * The name is compared with =, so a null ideaName matches nothing.
     */
    @Query("SELECT * FROM my_idea_name WHERE ideaName = :ideaName AND userId IS :userId")
    abstract List<MyIdeaName> getIdeasByNameNow(String ideaName, String userId);

    public Observable<List<MyIdeaName>> getIdeasByName(String ideaName, String userId) {
        return QueryObservable.observe(database, new String[]{"my_idea_name"}, () -> getIdeasByNameNow(ideaName, userId));
    }

    @Query("SELECT * FROM my_idea_name WHERE spaceId = :spaceId LIMIT 1")
    abstract MyIdeaName getMyIdeaNameBySpaceIdNow(String spaceId);

    /**
     * Like getIdeaByName: the first project linked to the space, or an empty Maybe when there is
     * none.
     */
    public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId) {
        return Maybe.fromCallable(() -> getMyIdeaNameBySpaceIdNow(spaceId));
    }

    @Query("SELECT * FROM my_idea_name WHERE spaceId = :spaceId")
    abstract List<MyIdeaName> getIdeasBySpaceIdNow(String spaceId);

    public Observable<List<MyIdeaName>> getIdeasBySpaceId(String spaceId) {
        // Every project linked to the space, unlike getMyIdeaNameBySpaceId.
        return QueryObservable.observe(database, new String[]{"my_idea_name"}, () -> getIdeasBySpaceIdNow(spaceId));
    }

    // colours of a project

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertColor(MyIdeaColors color);

    /**
     * Returns the row ids in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertColors(List<MyIdeaColors> colors);

    /**
     * Blocking counterpart of getColorsForIdeaMaybe; call it off the main thread.
     */
    @Query("SELECT * FROM my_idea_colors WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    public abstract List<MyIdeaColors> getColorsForIdea(int ideaId);

    @Query("SELECT * FROM my_idea_colors WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    abstract List<MyIdeaColors> getColorsForIdeaMaybeNow(int ideaId);

    public Maybe<List<MyIdeaColors>> getColorsForIdeaMaybe(int ideaId) {
        return Maybe.fromCallable(() -> getColorsForIdeaMaybeNow(ideaId));
    }

    @Query("SELECT * FROM my_idea_colors ORDER BY timeStamp DESC")
    abstract List<MyIdeaColors> getAllIdeaColorsNow();

    /**
     * Colours of all projects, re-read after every write to my_idea_colors.
     */
    public Observable<List<MyIdeaColors>> getAllIdeaColors() {
        return QueryObservable.observe(database, new String[]{"my_idea_colors"}, () -> getAllIdeaColorsNow());
    }

    /**
     * uid is compared with = and collectionId with IS, so a colour saved without a collection is
     * found by passing null; a miss gives an empty Maybe.
     */
    @Query("SELECT * FROM my_idea_colors WHERE myIdeaNameId = :ideaId AND uid = :colorUid AND collectionId IS :collectionId LIMIT 1")
    abstract MyIdeaColors findColorInIdeaNow(int ideaId, String colorUid, String collectionId);

    public Maybe<MyIdeaColors> findColorInIdea(int ideaId, String colorUid, String collectionId) {
        return Maybe.fromCallable(() -> findColorInIdeaNow(ideaId, colorUid, collectionId));
    }

    @Query("SELECT * FROM my_idea_colors WHERE id = :id")
    abstract List<MyIdeaColors> getColorByIdNow(int id);

    public Observable<List<MyIdeaColors>> getColorById(int id) {
        return QueryObservable.observe(database, new String[]{"my_idea_colors"}, () -> getColorByIdNow(id));
    }

    /**
     * Returns the number of rows removed, 0 for an unknown id.
     */
    @Query("DELETE FROM my_idea_colors WHERE id = :id")
    public abstract int deleteColorById(int id);

    /**
     * Each saved colour takes its label and RGB from the catalogue row with the same uid and
     * collection; if that collection no longer holds the uid, COALESCE takes them from any row
     * with the uid, and both are null when the uid is not in colors at all. The id is cast to text
     * for the details model.
     */
    @Query("SELECT CAST(mc.id AS TEXT) AS id, mc.myIdeaNameId, mc.uid AS colorUid, mc.collectionId, mc.assetId, mc.spaceId, mc.timeStamp, "
            + "COALESCE(c.primaryLabel, (SELECT a.primaryLabel FROM colors a WHERE a.uid = mc.uid LIMIT 1)) AS colourPrimaryLabel, "
            + "COALESCE(c.rgb, (SELECT a.rgb FROM colors a WHERE a.uid = mc.uid LIMIT 1)) AS colourRgb "
            + "FROM my_idea_colors mc LEFT JOIN colors c ON c.uid = mc.uid AND c.collectionId = mc.collectionId "
            + "WHERE mc.myIdeaNameId = :ideaId ORDER BY mc.timeStamp DESC")
    abstract List<MyIdeaColourDetails> getAddedColorsForIdeaNow(int ideaId);

    public Observable<List<MyIdeaColourDetails>> getAddedColorsForIdea(int ideaId) {
        // colors is listed, so a catalogue reload refreshes the labels too.
        return QueryObservable.observe(database, new String[]{"colors", "my_idea_colors"}, () -> getAddedColorsForIdeaNow(ideaId));
    }

    // products of a project

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertProduct(MyIdeaProduct product);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertProducts(List<MyIdeaProduct> products);

    /**
     * IS lets a null colorUid count products saved without a colour; 0 means that product with
     * that colour is not yet in the project.
     */
    @Query("SELECT COUNT(*) FROM my_idea_product WHERE myIdeaNameId = :ideaId AND productId = :productId AND colorUid IS :colorUid")
    public abstract int countProductInIdea(int ideaId, String productId, String colorUid);

    @Query("SELECT * FROM my_idea_product WHERE id = :id")
    abstract List<MyIdeaProduct> getProductByIdNow(int id);

    /**
     * List form, so a deleted product row emits an empty list.
     */
    public Observable<List<MyIdeaProduct>> getProductById(int id) {
        return QueryObservable.observe(database, new String[]{"my_idea_product"}, () -> getProductByIdNow(id));
    }

    @Query("DELETE FROM my_idea_product WHERE id = :id")
    public abstract int deleteProductById(int id);

    /**
     * Uses the same label and RGB fallback as getAddedColorsForIdeaNow, keyed on colorUid and
     * colorCollectionId; the LEFT JOIN on products leaves productName and packShotFilepath null
     * when the product is gone from the catalogue.
     */
    @Query("SELECT CAST(mp.id AS TEXT) AS id, mp.myIdeaNameId, mp.productId, p.name AS productName, mp.productCategoryId, "
            + "p.packshotFilepath AS packShotFilepath, mp.colorUid, mp.colorCollectionId AS collectionId, mp.assetId, mp.spaceId, mp.ref_pid, "
            + "mp.association_ref, mp.association_type, mp.timeStamp, "
            + "COALESCE(c.primaryLabel, (SELECT a.primaryLabel FROM colors a WHERE a.uid = mp.colorUid LIMIT 1)) AS colourPrimaryLabel, "
            + "COALESCE(c.rgb, (SELECT a.rgb FROM colors a WHERE a.uid = mp.colorUid LIMIT 1)) AS colourRgb "
            + "FROM my_idea_product mp LEFT JOIN products p ON p.productId = mp.productId "
            + "LEFT JOIN colors c ON c.uid = mp.colorUid AND c.collectionId = mp.colorCollectionId "
            + "WHERE mp.myIdeaNameId = :ideaId ORDER BY mp.timeStamp DESC")
    abstract List<MyIdeaProductDetails> getProductDetailsForIdeaNow(int ideaId);

    public Observable<List<MyIdeaProductDetails>> getProductDetailsForIdea(int ideaId) {
        // All three tables the query reads are listed, so catalogue and project changes both
        // re-emit.
        return QueryObservable.observe(database, new String[]{"colors", "my_idea_product", "products"}, () -> getProductDetailsForIdeaNow(ideaId));
    }

    // notes, photos and wall types of a project

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertNote(MyIdeaNote note);

    @Query("SELECT * FROM my_idea_note WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    abstract List<MyIdeaNote> getNotesForIdeaNow(int ideaId);

    public Observable<List<MyIdeaNote>> getNotesForIdea(int ideaId) {
        return QueryObservable.observe(database, new String[]{"my_idea_note"}, () -> getNotesForIdeaNow(ideaId));
    }

    /**
     * Notes are keyed by myNoteId, and photos below by myPhotoId.
     */
    @Query("DELETE FROM my_idea_note WHERE myNoteId = :noteId")
    public abstract int deleteNoteById(int noteId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertPhoto(MyIdeaPhoto photo);

    @Query("SELECT * FROM my_idea_photo WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    abstract List<MyIdeaPhoto> getPhotosForIdeaNow(int ideaId);

    public Observable<List<MyIdeaPhoto>> getPhotosForIdea(int ideaId) {
        return QueryObservable.observe(database, new String[]{"my_idea_photo"}, () -> getPhotosForIdeaNow(ideaId));
    }

    @Query("DELETE FROM my_idea_photo WHERE myPhotoId = :photoId")
    public abstract int deletePhotoById(int photoId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertWallTypes(List<MyIdeaWallType> wallTypes);

    @Query("SELECT * FROM my_idea_wall_type WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    abstract List<MyIdeaWallType> getWallTypesForIdeaNow(int ideaId);

    public Observable<List<MyIdeaWallType>> getWallTypesForIdea(int ideaId) {
        return QueryObservable.observe(database, new String[]{"my_idea_wall_type"}, () -> getWallTypesForIdeaNow(ideaId));
    }

    // visualisations

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualization(MyIdeaVisualization visualization);

    /**
     * The visualisation parts inserted here each carry myIdeaVisualizationId; the single-row
     * getters below read one part per visualisation, while seed and masking-tape points are read
     * as lists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualizationImage(MyIdeaVisualizationImage image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualizationColour(MyIdeaVisualizationColour colour);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualizationVersion(MyIdeaVisualizationVersion version);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualizationOriginalImage(MyIdeaVisualizationOriginalImage image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertVisualizationWallType(MyIdeaVisualizationWallType wallType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertSeedPoint(MyIdeaVisualizationSeedPoint seedPoint);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint endPoint);

    @Query("SELECT * FROM my_idea_visualization WHERE myIdeaNameId = :ideaId ORDER BY timeStamp DESC")
    abstract List<MyIdeaVisualization> getVisualizationsForIdeaNow(int ideaId);

    /**
     * Lists every visualisation table even though the query reads only my_idea_visualization, so
     * saving an image, colour, version or point to any visualisation re-emits the whole list.
     */
    public Observable<List<MyIdeaVisualization>> getVisualizationsForIdea(int ideaId) {
        return QueryObservable.observe(database, new String[]{"my_idea_visualization", "my_idea_visualization_image", "my_idea_visualization_colour",
                "my_idea_visualization_version", "my_idea_visualization_original_image", "my_idea_visualization_wall_type",
                "my_idea_visualization_seed_point", "my_idea_visualization_masking_tape"}, () -> getVisualizationsForIdeaNow(ideaId));
    }

    /**
     * Reads only the image with the latest timeStamp, with just id, imagePath and timeStamp; null
     * when the visualisation has none.
     */
    @Query("SELECT id, imagePath, timeStamp FROM my_idea_visualization_image WHERE myIdeaVisualizationId = :visualizationId "
            + "ORDER BY timeStamp DESC LIMIT 1")
    public abstract MyIdeaVisualizationImageDetails getVisualizationImage(int visualizationId);

    /**
     * Oldest first, with the same catalogue fallback for label and RGB as
     * getAddedColorsForIdeaNow; blocking.
     */
    @Query("SELECT vc.colourUid AS colorUid, vc.collectionId, vc.timeStamp, "
            + "COALESCE(c.primaryLabel, (SELECT a.primaryLabel FROM colors a WHERE a.uid = vc.colourUid LIMIT 1)) AS colourPrimaryLabel, "
            + "COALESCE(c.rgb, (SELECT a.rgb FROM colors a WHERE a.uid = vc.colourUid LIMIT 1)) AS colourRgb "
            + "FROM my_idea_visualization_colour vc LEFT JOIN colors c ON c.uid = vc.colourUid AND c.collectionId = vc.collectionId "
            + "WHERE vc.myIdeaVisualizationId = :visualizationId ORDER BY vc.timeStamp")
    public abstract List<MyIdeaVisualizationColorDetails> getVisualizationColours(int visualizationId);

    /**
     * Earlier versions stay stored, but only the row with the highest id is read, and null comes
     * back when none exists; the original image and wall type below follow the same rule.
     */
    @Query("SELECT * FROM my_idea_visualization_version WHERE myIdeaVisualizationId = :visualizationId ORDER BY id DESC LIMIT 1")
    public abstract MyIdeaVisualizationVersion getVisualizationVersion(int visualizationId);

    @Query("SELECT * FROM my_idea_visualization_original_image WHERE myIdeaVisualizationId = :visualizationId ORDER BY id DESC LIMIT 1")
    public abstract MyIdeaVisualizationOriginalImage getVisualizationOriginalImage(int visualizationId);

    @Query("SELECT * FROM my_idea_visualization_wall_type WHERE myIdeaVisualizationId = :visualizationId ORDER BY id DESC LIMIT 1")
    public abstract MyIdeaVisualizationWallType getVisualizationWallType(int visualizationId);

    /**
     * Every seed point in id order, as the masking-tape query below also does; an empty list when
     * there are none.
     */
    @Query("SELECT * FROM my_idea_visualization_seed_point WHERE myIdeaVisualizationId = :visualizationId ORDER BY id")
    public abstract List<MyIdeaVisualizationSeedPoint> getSeedPoints(int visualizationId);

    @Query("SELECT * FROM my_idea_visualization_masking_tape WHERE myIdeaVisualizationId = :visualizationId ORDER BY id")
    public abstract List<MyIdeaVisualizationMaskingTapeEndPoint> getMaskingTapeEndPoints(int visualizationId);

    /**
     * Removes one image row; the visualisation and its other parts stay.
     */
    @Query("DELETE FROM my_idea_visualization_image WHERE id = :imageId")
    public abstract int deleteVisualizationImageById(int imageId);

    /**
     * Removes only the parent row; its parts remain until the orphan deletes run.
     */
    @Query("DELETE FROM my_idea_visualization WHERE id = :visualizationId")
    public abstract int deleteVisualizationById(int visualizationId);

    @Query("DELETE FROM my_idea_visualization WHERE userId = :userId")
    public abstract int deleteVisualizationsForUser(String userId);

    /**
     * Same parent-only rule, for all visualisations of one project.
     */
    @Query("DELETE FROM my_idea_visualization WHERE myIdeaNameId = :ideaId")
    public abstract int deleteVisualizationsForIdea(int ideaId);

    /** Drops the rows of every visualisation table whose visualisation no longer exists. */
    @Query("DELETE FROM my_idea_visualization_image WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanVisualizationImages();

    /**
     * Each orphan query clears one part table, so run them all after a parent delete to remove the
     * parts whose visualisation id is no longer in my_idea_visualization.
     */
    @Query("DELETE FROM my_idea_visualization_colour WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanVisualizationColours();

    @Query("DELETE FROM my_idea_visualization_version WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanVisualizationVersions();

    @Query("DELETE FROM my_idea_visualization_original_image WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanVisualizationOriginalImages();

    @Query("DELETE FROM my_idea_visualization_wall_type WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanVisualizationWallTypes();

    @Query("DELETE FROM my_idea_visualization_seed_point WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanSeedPoints();

    @Query("DELETE FROM my_idea_visualization_masking_tape WHERE myIdeaVisualizationId NOT IN (SELECT id FROM my_idea_visualization)")
    public abstract int deleteOrphanMaskingTapeEndPoints();

    // the rest of a deleted project

    @Query("DELETE FROM my_idea_colors WHERE myIdeaNameId = :ideaId")
    public abstract int deleteColorsForIdea(int ideaId);

    /**
     * With deleteColorsForIdea and deleteVisualizationsForIdea, these clear what deleteIdeaName
     * leaves behind.
     */
    @Query("DELETE FROM my_idea_product WHERE myIdeaNameId = :ideaId")
    public abstract int deleteProductsForIdea(int ideaId);

    @Query("DELETE FROM my_idea_note WHERE myIdeaNameId = :ideaId")
    public abstract int deleteNotesForIdea(int ideaId);

    @Query("DELETE FROM my_idea_photo WHERE myIdeaNameId = :ideaId")
    public abstract int deletePhotosForIdea(int ideaId);

    @Query("DELETE FROM my_idea_wall_type WHERE myIdeaNameId = :ideaId")
    public abstract int deleteWallTypesForIdea(int ideaId);

    // a project's copy of a space's asset, stored again by a sync

    @Query("DELETE FROM my_idea_colors WHERE myIdeaNameId = :ideaId AND assetId = :assetId")
    public abstract int deleteColorForAsset(int ideaId, String assetId);

    /**
     * Both the project and the asset must match, so the same asset saved in another project is
     * kept.
     */
    @Query("DELETE FROM my_idea_product WHERE myIdeaNameId = :ideaId AND assetId = :assetId")
    public abstract int deleteProductForAsset(int ideaId, String assetId);

    // users

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertUser(User user);

    @Delete
    public abstract int deleteUser(User user);

    /**
     * Blocking, oldest user first.
     */
    @Query("SELECT * FROM user ORDER BY timeStamp")
    public abstract List<User> getUsers();
}
