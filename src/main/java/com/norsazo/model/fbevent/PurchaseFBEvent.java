/*
 * Holds what one purchase analytics event reports: the kind and content of what was bought, its
 * total price and currency, the number of items and the order id, as plain fields with getters and
 * setters.
 */
package com.norsazo.model.fbevent;

/**
 * What a purchase analytics event reports.
 */
public class PurchaseFBEvent {

    public String contentType;
    public String content;
    /**
     * The total for the whole order, not a unit price.
     */
    public double totalPrice;
    public String currency;
    /**
     * The count of items in the order.
     */
    public int numItems;
    public String orderId;

    public PurchaseFBEvent() {
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getNumItems() {
        return numItems;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
