package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.MyIdeaDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The projects ("ideas") kept on the device, with their colours, products, notes, photos, wall
 * types and visualisations, read and written item by item. {@link MyIdeaNameRepository} adds the
 * whole-project views on top. The Observable reads come from Room and emit again whenever one of
 * the tables they read changes.
 */
public class MyIdeaStore {

    public final AppDatabase database;
    public final MyIdeaDao dataSource;

    public MyIdeaStore(AppDatabase database) {
        this.database = database;
        this.dataSource = database.myIdeaDao();
    }

    // projects

    /**
     * Stores the project (a new one when its id is 0) and gives it its id.
     */
    public long saveIdeaName(MyIdeaName ideaName) {
        long id = dataSource.insertIdeaName(ideaName);
        ideaName.setIdeaId((int) id);
        return id;
    }

    /**
     * The projects of the user that have this name.
     */
    public Observable<List<MyIdeaName>> isIdeaExists(String ideaName, String userId) {
        return dataSource.getIdeasByName(ideaName, userId);
    }

    public Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName) {
        return dataSource.getIdeaByName(ideaName);
    }

    /**
     * The projects synced to this remote space, read once (a product saved to the space is stored
     * in them).
     */
    public Observable<List<MyIdeaName>> getMyLoggedInIdeaBySpace(String spaceId) {
        return dataSource.getIdeasBySpaceId(spaceId).take(1);
    }

    /**
     * Removes the project and everything saved to it.
     */
    public void deleteIdea(MyIdeaName ideaName) {
        final int ideaId = ideaName.getIdeaId();
        database.runInTransaction(() -> {
            dataSource.deleteColorsForIdea(ideaId);
            dataSource.deleteProductsForIdea(ideaId);
            dataSource.deleteNotesForIdea(ideaId);
            dataSource.deletePhotosForIdea(ideaId);
            dataSource.deleteWallTypesForIdea(ideaId);
            dataSource.deleteVisualizationsForIdea(ideaId);
            deleteOrphanVisualizationRows();
            dataSource.deleteIdeaName(ideaId);
        });
    }

    // colours

    public Observable<List<MyIdeaColourDetails>> getAddedColorsForIdea(int ideaId) {
        return dataSource.getAddedColorsForIdea(ideaId);
    }

    /**
     * Stores the colours as they are, with the dates they carry; a colour of an asset the project
     * holds already (a sync of its space) replaces the stored one.
     */
    public void saveColourWithDate(List<MyIdeaColors> colors) {
        database.runInTransaction(() -> {
            for (MyIdeaColors color : colors) {
                if (color.getAssetId() != null) dataSource.deleteColorForAsset(color.getMyIdeaNameId(), color.getAssetId());
            }
            dataSource.insertColors(colors);
        });
    }

    /** The saved colour with this row id (nothing while there is none). */
    public Observable<MyIdeaColors> getMyColorByID(int id) {
        return dataSource.getColorById(id).filter(colors -> !colors.isEmpty()).map(colors -> colors.get(0));
    }

    // products

    public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsByIdeaId(int ideaId) {
        return dataSource.getProductDetailsForIdea(ideaId);
    }

    /**
     * Stores the products as they are, with the dates they carry; a product of an asset the
     * project holds already (a sync of its space) replaces the stored one.
     */
    public void saveProductWithDate(List<MyIdeaProduct> products) {
        database.runInTransaction(() -> {
            for (MyIdeaProduct product : products) {
                if (product.getAssetId() != null) dataSource.deleteProductForAsset(product.getMyIdeaNameId(), product.getAssetId());
            }
            dataSource.insertProducts(products);
        });
    }

    public Observable<Boolean> saveProductToIdeaWithDate(List<MyIdeaProduct> products) {
        return Observable.fromCallable(() -> {
            dataSource.insertProducts(products);
            return true;
        });
    }

    /**
     * Adds the product, in the colour when one is given, to the project.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String productId, String categoryId, String colorUid,
                                                 String collectionId) {
        return Observable.fromCallable(() -> {
            dataSource.insertProduct(newProduct(ideaId, null, productId, categoryId, colorUid, collectionId));
            return true;
        });
    }

    /**
     * Adds the product to the project and records the remote space and, when the space already
     * holds the product as an asset, that asset.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String spaceId, List<Assets> assets, String productId,
                                                 String categoryId, String colorUid, String collectionId) {
        return Observable.fromCallable(() -> {
            MyIdeaProduct product = newProduct(ideaId, spaceId, productId, categoryId, colorUid, collectionId);
            if (assets != null) {
                for (Assets asset : assets) {
                    if ("product".equalsIgnoreCase(asset.getType()) && productId != null && productId.equals(asset.getRef())) {
                        product.setAssetId(asset.getAssetId());
                        product.setRef_pid(asset.getRef());
                        product.setCreatedAssetDate(asset.getCreatedAssetDate());
                        product.setModifiedAssetDate(asset.getModifiedAssetDate());
                    }
                }
            }
            dataSource.insertProduct(product);
            return true;
        });
    }

    /**
     * Adds the product unless the project already holds it in the same colour; emits whether it
     * was added.
     */
    public Observable<Boolean> checkDuplicateProductInIdea(int ideaId, String productId, String categoryId, String colorUid,
                                                           String collectionId) {
        return Observable.fromCallable(() -> {
            if (dataSource.countProductInIdea(ideaId, productId, colorUid) > 0) {
                return false;
            }
            dataSource.insertProduct(newProduct(ideaId, null, productId, categoryId, colorUid, collectionId));
            return true;
        });
    }

    /**
     * Whether the project holds the product in this colour already.
     */
    public Observable<Boolean> isProductInIdea(int ideaId, String productId, String colorUid) {
        return Observable.fromCallable(() -> dataSource.countProductInIdea(ideaId, productId, colorUid) > 0);
    }

    /**
     * The saved product with this row id (nothing while there is none).
     */
    public Observable<MyIdeaProduct> getMyProductByID(int id, String productId) {
        return dataSource.getProductById(id).filter(products -> !products.isEmpty()).map(products -> products.get(0));
    }

    private static MyIdeaProduct newProduct(int ideaId, String spaceId, String productId, String categoryId, String colorUid,
                                            String collectionId) {
        MyIdeaProduct product = new MyIdeaProduct();
        product.setMyIdeaNameId(ideaId);
        product.setSpaceId(spaceId);
        product.setProductId(productId);
        product.setProductCategoryId(categoryId);
        product.setColorUid(colorUid);
        product.setColorCollectionId(collectionId);
        product.setType("product");
        product.setTimeStamp(System.currentTimeMillis());
        return product;
    }

    // notes, photos, wall types

    public void saveNote(int ideaId, String noteName, String noteDesc) {
        MyIdeaNote note = new MyIdeaNote();
        note.setMyIdeaNameId(ideaId);
        note.setNoteName(noteName);
        note.setNoteDesc(noteDesc);
        note.setTimeStamp(System.currentTimeMillis());
        dataSource.insertNote(note);
    }

    public Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId) {
        return dataSource.getNotesForIdea(ideaId);
    }

    /**
     * Emits whether a note was removed.
     */
    public Observable<Boolean> deleteIdeaNote(int noteId) {
        return Observable.fromCallable(() -> dataSource.deleteNoteById(noteId) > 0);
    }

    public void savePhoto(int ideaId, String photoPath, String userId) {
        MyIdeaPhoto photo = new MyIdeaPhoto();
        photo.setMyIdeaNameId(ideaId);
        photo.setPhotoPath(photoPath);
        photo.setUserId(userId);
        photo.setTimeStamp(System.currentTimeMillis());
        dataSource.insertPhoto(photo);
    }

    public void deleteIdeaPhoto(int photoId) {
        dataSource.deletePhotoById(photoId);
    }

    public Observable<Boolean> saveWallType(List<MyIdeaWallType> wallTypes) {
        return Observable.fromCallable(() -> {
            dataSource.insertWallTypes(wallTypes);
            return true;
        });
    }

    // visualisations

    public Maybe<Long> saveVisualization(MyIdeaVisualization visualization) {
        return Maybe.fromCallable(() -> saveVisualization(this, visualization));
    }

    public Maybe<Long> saveVisualizationColor(MyIdeaVisualizationColour colour) {
        return Maybe.fromCallable(() -> saveVisualizationColour(this, colour));
    }

    public Maybe<Long> saveVisualizationSeedPoints(MyIdeaVisualizationSeedPoint seedPoint) {
        return Maybe.fromCallable(() -> saveSeedPoint(this, seedPoint));
    }

    public Maybe<Long> saveVisualizationMaskingTapeEndPoints(MyIdeaVisualizationMaskingTapeEndPoint endPoint) {
        return Maybe.fromCallable(() -> saveMaskingTapeEndPoint(this, endPoint));
    }

    public long saveVisualizationVersion(MyIdeaVisualizationVersion version) {
        return dataSource.insertVisualizationVersion(version);
    }

    public long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage originalImage) {
        return dataSource.insertVisualizationOriginalImage(originalImage);
    }

    public void deleteIdeaVisualizationImageById(int imageId) {
        dataSource.deleteVisualizationImageById(imageId);
    }

    /**
     * Removes one visualisation with its remaining images, colours and points; returns how many
     * visualisations went (0 or 1).
     */
    public int deleteVisualization(int visualizationId) {
        return database.runInTransaction(() -> {
            int removed = dataSource.deleteVisualizationById(visualizationId);
            deleteOrphanVisualizationRows();
            return removed;
        });
    }

    /**
     * Removes the visualisations the user saved, with their images, colours and points.
     */
    public void deleteMyIdeasVisualizationForUser(String userId) {
        database.runInTransaction(() -> {
            dataSource.deleteVisualizationsForUser(userId);
            deleteOrphanVisualizationRows();
        });
    }

    private void deleteOrphanVisualizationRows() {
        dataSource.deleteOrphanVisualizationImages();
        dataSource.deleteOrphanVisualizationColours();
        dataSource.deleteOrphanVisualizationVersions();
        dataSource.deleteOrphanVisualizationOriginalImages();
        dataSource.deleteOrphanVisualizationWallTypes();
        dataSource.deleteOrphanSeedPoints();
        dataSource.deleteOrphanMaskingTapeEndPoints();
    }

    // the steps the callables and stream functions run

    public static Long saveVisualization(MyIdeaStore repository, MyIdeaVisualization visualization) {
        long id = repository.dataSource.insertVisualization(visualization);
        visualization.setId((int) id);
        return id;
    }

    public static Long saveVisualizationColour(MyIdeaStore repository, MyIdeaVisualizationColour colour) {
        return repository.dataSource.insertVisualizationColour(colour);
    }

    public static Long saveSeedPoint(MyIdeaStore repository, MyIdeaVisualizationSeedPoint seedPoint) {
        return repository.dataSource.insertSeedPoint(seedPoint);
    }

    public static Long saveMaskingTapeEndPoint(MyIdeaStore repository, MyIdeaVisualizationMaskingTapeEndPoint endPoint) {
        return repository.dataSource.insertMaskingTapeEndPoint(endPoint);
    }

    /**
     * Stores project items of any kind (colours, products, notes, photos, wall types), each in
     * its table.
     */
    public static Boolean insertItems(MyIdeaStore repository, List items) {
        repository.database.runInTransaction(() -> {
            for (Object item : items) {
                if (item instanceof MyIdeaNote) {
                    repository.dataSource.insertNote((MyIdeaNote) item);
                } else if (item instanceof MyIdeaPhoto) {
                    repository.dataSource.insertPhoto((MyIdeaPhoto) item);
                } else if (item instanceof MyIdeaColors) {
                    repository.dataSource.insertColor((MyIdeaColors) item);
                } else if (item instanceof MyIdeaProduct) {
                    repository.dataSource.insertProduct((MyIdeaProduct) item);
                } else if (item instanceof MyIdeaWallType) {
                    repository.dataSource.insertWallTypes(Collections.singletonList((MyIdeaWallType) item));
                } else if (item instanceof MyIdeaName) {
                    repository.saveIdeaName((MyIdeaName) item);
                }
            }
        });
        return true;
    }

    public static Boolean saveItems(MyIdeaStore repository, List items) {
        return insertItems(repository, items);
    }

    /**
     * Puts each visualisation of the project together with its image, colours, version, original
     * image, wall type and points.
     */
    public static List<MyIdeaVisualizationDetails> applyIdeaName(MyIdeaStore repository, MyIdeaName ideaName,
                                                                 List visualizations) {
        MyIdeaDao dao = repository.dataSource;
        List<MyIdeaVisualizationDetails> details = new ArrayList<>();
        for (Object item : visualizations) {
            MyIdeaVisualization visualization = (MyIdeaVisualization) item;
            int id = visualization.getId();
            MyIdeaVisualizationDetails detail = new MyIdeaVisualizationDetails();
            detail.setMyIdeaVisualizationData(visualization);
            detail.setMyIdeaName(ideaName);
            detail.setMyIdeaVisualizationImageDetails(dao.getVisualizationImage(id));
            detail.setMyIdeaVisualizationColorDetailsList(dao.getVisualizationColours(id));
            detail.setMyIdeaVisualizationVersionDetails(dao.getVisualizationVersion(id));
            detail.setMyIdeaVisualizationOriginalImageDetails(dao.getVisualizationOriginalImage(id));
            detail.setMyIdeaVisualizationWallType(dao.getVisualizationWallType(id));
            detail.setMyIdeaVisualizationSeedPointsList(dao.getSeedPoints(id));
            detail.setMyIdeaVisualizationMaskingTapePointsList(dao.getMaskingTapeEndPoints(id));
            details.add(detail);
        }
        return details;
    }

    /**
     * The combined results of several project streams, as one list in their order.
     */
    public static Object combineResults(Object[] results) {
        List<Object> list = new ArrayList<>(results.length);
        Collections.addAll(list, results);
        return list;
    }

    /**
     * Newest product first.
     */
    public static int compareProductDetails(MyIdeaProductDetails first, MyIdeaProductDetails second) {
        return Long.compare(second.getTimeStamp(), first.getTimeStamp());
    }
}
