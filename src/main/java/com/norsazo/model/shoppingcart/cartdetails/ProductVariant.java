/*
 * Describes the pack and colour that a LineItem points to through productVariant. It holds
 * identity fields, the colour as name, id and hex text, a size, and a list of OptionValue entries.
 * There is no logic, so values arrive and leave as given.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;
import java.util.List;

/**
 * The variant (pack and colour) a cart line is for.
 */
public class ProductVariant implements Serializable {

    public Integer id;
    public String productId;
    /**
     * A second product identifier held beside productId; the two are separate fields with their
     * own accessor pairs.
     */
    public String santa_maria_product_id;
    public String name;
    public String sku;
    /** the colour name */
    public String color;
    public String size;
    /**
     * colorId is text, like CartItemRequest.colorId, and colorHex is also text, so any conversion
     * to a display colour happens where it is read.
     */
    public String colorId;
    public String colorHex;
    /**
     * May be null when absent, so iterating it needs a null check first.
     */
    public List<OptionValue> optionValues;

    public ProductVariant() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSanta_maria_product_id() {
        return santa_maria_product_id;
    }

    public void setSanta_maria_product_id(String santa_maria_product_id) {
        this.santa_maria_product_id = santa_maria_product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }
}
