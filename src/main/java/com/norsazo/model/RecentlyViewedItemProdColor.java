/*
 * Holds one recently viewed product shown in a particular colour, with enough colour detail (uid,
 * label, RGB, collection) to draw the entry without looking the colour up again.
 */
package com.norsazo.model;

/**
 * A recently viewed product in a colour; productColorId is "productId|colourUid".
 */
public class RecentlyViewedItemProdColor {

    /**
     * Because the id joins the product and the colour, the same product viewed in two colours
     * gives two distinct ids, for example "p1|c1" and "p1|c2".
     */
    public String productColorId;
    public String productImagePath;
    public String colorUid;
    public String colorPrimaryLabel;
    public String colorRGB;
    public String collectionId;

    /**
     * Leaves every field null so that they can be filled one by one through the setters.
     */
    public RecentlyViewedItemProdColor() {
    }

    /**
     * Stores each argument as given without checks, so null values are kept.
     */
    public RecentlyViewedItemProdColor(String productColorId, String productImagePath, String colorUid, String colorPrimaryLabel, String colorRGB, String collectionId) {
        this.productColorId = productColorId;
        this.productImagePath = productImagePath;
        this.colorUid = colorUid;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorRGB = colorRGB;
        this.collectionId = collectionId;
    }

    public String getProductColorId() {
        return productColorId;
    }

    public void setProductColorId(String productColorId) {
        this.productColorId = productColorId;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public void setProductImagePath(String productImagePath) {
        this.productImagePath = productImagePath;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColorPrimaryLabel() {
        return colorPrimaryLabel;
    }

    public void setColorPrimaryLabel(String colorPrimaryLabel) {
        this.colorPrimaryLabel = colorPrimaryLabel;
    }

    public String getColorRGB() {
        return colorRGB;
    }

    public void setColorRGB(String colorRGB) {
        this.colorRGB = colorRGB;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }
}
