package com.norsazo.model;

/**
 * A product in a colour.
 */
public class ProductToColourModel {

    public com.norsazo.entity.brands.Products product;
    public com.norsazo.entity.colors.Color color;

    public ProductToColourModel() {
    }

    public com.norsazo.entity.brands.Products getProduct() {
        return product;
    }

    public void setProduct(com.norsazo.entity.brands.Products product) {
        this.product = product;
    }

    public com.norsazo.entity.colors.Color getColor() {
        return color;
    }

    public void setColor(com.norsazo.entity.colors.Color color) {
        this.color = color;
    }
}
