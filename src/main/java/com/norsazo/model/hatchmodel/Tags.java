/*
 * Holds the product and brand tags of a where-to-buy answer as two strings.
 */
package com.norsazo.model.hatchmodel;

/**
 * The tags of a where-to-buy answer.
 */
public class Tags {

    public String product;
    public String brand;

    public Tags() {
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
