/*
 * Holds the id, name and image path of one recently viewed product, the product-only kind of
 * recently viewed entry.
 */
package com.norsazo.model;

/**
 * A recently viewed product.
 */
public class RecentlyViewedItemProduct {

    public String id;
    public String name;
    public String imagePath;

    public RecentlyViewedItemProduct() {
    }

    /**
     * Stores the three values as given without checks.
     */
    public RecentlyViewedItemProduct(String id, String name, String imagePath) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
