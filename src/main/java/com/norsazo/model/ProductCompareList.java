/*
 * Wraps the list of products picked for comparison in one object; the list is null until it is
 * set.
 */
package com.norsazo.model;

import java.util.List;

/**
 * The products picked for comparison.
 */
public class ProductCompareList {

    public List<com.norsazo.entity.brands.Products> products;

    public ProductCompareList() {
    }

    public List<com.norsazo.entity.brands.Products> getProducts() {
        return products;
    }

    public void setProducts(List<com.norsazo.entity.brands.Products> products) {
        this.products = products;
    }
}
