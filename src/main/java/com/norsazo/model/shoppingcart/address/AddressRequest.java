package com.norsazo.model.shoppingcart.address;

/**
 * The request that sets the addresses of a cart.
 */
public class AddressRequest {

    public Address order;

    public AddressRequest() {
    }

    public AddressRequest(Address order) {
        this.order = order;
    }

    public Address getOrder() {
        return order;
    }

    public void setOrder(Address order) {
        this.order = order;
    }
}
