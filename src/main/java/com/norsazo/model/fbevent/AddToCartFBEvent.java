/*
 * Holds what one add-to-cart analytics event reports: the product, its price both as a number and
 * as display text, the currency, the quantity and a list of content entries. The class only
 * carries values with getters and setters and does not compute or check them.
 */
package com.norsazo.model.fbevent;

import java.util.List;

/**
 * What an add-to-cart analytics event reports.
 */
public class AddToCartFBEvent {

    public String productName;
    public String productId;
    public String category;
    /**
     * The numeric price, beside friendlyPrice, which is the same price as display text.
     */
    public double price;
    public String friendlyPrice;
    public String currency;
    /**
     * The number of units added in this event.
     */
    public int quantity;
    /** AnalyticsTracker.FbContent entries */
    public List fbContentList;

    public AddToCartFBEvent() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List getFbContentList() {
        return fbContentList;
    }

    public void setFbContentList(List fbContentList) {
        this.fbContentList = fbContentList;
    }
}
