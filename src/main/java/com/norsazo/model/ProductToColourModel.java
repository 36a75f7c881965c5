/*
 * Pairs a product with one colour it can be tinted in, holding only ids and display strings, with
 * no logic beyond getters and setters.
 */
package com.norsazo.model;

/**
 * A colour a product can be tinted in, with the family it stands in; rgbHexCode is "#RRGGBB".
 */
public class ProductToColourModel {

    /**
     * Together with colorUid, this names the pairing; neither value is checked here.
     */
    public String productId;
    public String colorUid;
    public String collectionId;
    /**
     * The family the colour stands in, kept as display text.
     */
    public String familyName;
    public String primaryLabel;
    /**
     * Nothing here checks the "#RRGGBB" form, so a code in any other form is stored as it is.
     */
    public String rgbHexCode;

    public ProductToColourModel() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getRgbHexCode() {
        return rgbHexCode;
    }

    public void setRgbHexCode(String rgbHexCode) {
        this.rgbHexCode = rgbHexCode;
    }
}
