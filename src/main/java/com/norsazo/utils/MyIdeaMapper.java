package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaProduct;

/**
 * Builds the project rows for assets that a remote space already holds.
 */
public final class MyIdeaMapper {

    private MyIdeaMapper() {
    }

    /**
     * A product row of the project ideaId for a remote asset. The product's name is not stored:
     * the row keeps the product id, from which the name is looked up again.
     */
    public static MyIdeaProduct createProduct(int ideaId, String name, String productId, String type, String spaceId,
                                              String assetId, String refPid, String categoryId, String createdAssetDate,
                                              String modifiedAssetDate, long timeStamp) {
        MyIdeaProduct product = new MyIdeaProduct();
        product.setMyIdeaNameId(ideaId);
        product.setProductId(productId);
        product.setType(type);
        product.setSpaceId(spaceId);
        product.setAssetId(assetId);
        product.setRef_pid(refPid);
        product.setProductCategoryId(categoryId);
        product.setCreatedAssetDate(createdAssetDate);
        product.setModifiedAssetDate(modifiedAssetDate);
        product.setTimeStamp(timeStamp);
        return product;
    }

    /**
     * A colour row of the project ideaId for a remote asset.
     */
    public static MyIdeaColors createColor(int ideaId, String uid, String type, String spaceId, String assetId,
                                           String refUid, String collectionId, String createdAssetDate,
                                           String modifiedAssetDate, String name, long timeStamp) {
        MyIdeaColors colors = new MyIdeaColors();
        colors.setMyIdeaNameId(ideaId);
        colors.setUid(uid);
        colors.setType(type);
        colors.setSpaceId(spaceId);
        colors.setAssetId(assetId);
        colors.setRef_uid(refUid);
        colors.setCollectionId(collectionId);
        colors.setCreatedAssetDate(createdAssetDate);
        colors.setModifiedAssetDate(modifiedAssetDate);
        colors.setName(name);
        colors.setTimeStamp(timeStamp);
        return colors;
    }
}
