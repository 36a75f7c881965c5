package com.norsazo.model.shoppingcart.lineitems;

/**
 * The quantity part of an add-to-cart request.
 */
public class LineItemRequest {

    public int quantity;

    public LineItemRequest() {
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
