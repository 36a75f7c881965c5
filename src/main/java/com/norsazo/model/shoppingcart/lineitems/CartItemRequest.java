/*
 * Builds the add-to-cart body from an article number, a colour id and a nested LineItemRequest
 * that holds the quantity. lineItemRequest stays null until set, so no quantity is present until
 * one is attached.
 */
package com.norsazo.model.shoppingcart.lineitems;

/**
 * The request that adds a pack to a cart.
 */
public class CartItemRequest {

    public String articleNumber;
    public String colorId;
    public LineItemRequest lineItemRequest;

    public CartItemRequest() {
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public LineItemRequest getLineItemRequest() {
        return lineItemRequest;
    }

    public void setLineItemRequest(LineItemRequest lineItemRequest) {
        this.lineItemRequest = lineItemRequest;
    }
}
