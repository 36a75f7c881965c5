/*
 * Holds one cart line as the cart service sends it, plus two display fields. CartDetailsMapper
 * files a line under its id, and LineItemMapper turns a null displayImage into an empty string
 * before a list row shows it.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;

/**
 * A line of a cart; displayImage and interiorOrExterior are filled in from the product catalogue.
 */
public class LineItem implements Serializable {

    /**
     * Integer, so a line without an id maps to a null key in CartDetailsMapper, and two lines with
     * the same id fall under one key.
     */
    public Integer id;
    /**
     * A primitive int, so an absent quantity reads as 0 rather than null.
     */
    public int quantity;
    /**
     * price, total and displayAmount are text as received; summing or comparing them needs parsing
     * first.
     */
    public String price;
    public String total;
    public String displayAmount;
    public String name;
    /**
     * The variant carries its own productId as well; these are separate fields and nothing here
     * keeps them in step.
     */
    public String productId;
    public ProductVariant productVariant;
    public String displayImage;
    public String interiorOrExterior;

    public LineItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }
}
