package com.norsazo.model.shoppingcart.shipments;

/**
 * The request that chooses the shipping rates of a cart.
 */
public class ShipMentRequest {

    public ShipMentAttributeRequest shipMentAttributeRequest;

    public ShipMentRequest() {
    }

    public ShipMentAttributeRequest getShipMentAttributeRequest() {
        return shipMentAttributeRequest;
    }

    public void setShipMentAttributeRequest(ShipMentAttributeRequest shipMentAttributeRequest) {
        this.shipMentAttributeRequest = shipMentAttributeRequest;
    }
}
