package com.norsazo.entity.productstocolor;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A colour collection a product can be tinted from, per market.
 */
@Entity(tableName = "products_to_color_collection")
public class ProductsToColorCollection {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String productId;
    public String collectionId;
    public String market;
    /**
     * This field has a getter but no setter, so other code writes it through the public field.
     * Room sets public fields directly.
     */
    public String collectionTypeId;

    public ProductsToColorCollection() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionTypeId() {
        return collectionTypeId;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
