/*
 * Bundles a billing address, a shipping address and an e-mail into the order body that
 * AddressRequest wraps. Both addresses are plain references, so passing one AddressAttribute for
 * both shares it, and an edit to one shows in the other.
 */
package com.norsazo.model.shoppingcart.address;

/**
 * The billing and shipping addresses and the e-mail of an order.
 */
public class Address {

    /**
     * The underscored names are kept as they stand; a reflective JSON mapper such as Gson uses
     * field names as keys, so renaming them changes the payload.
     */
    public AddressAttribute bill_address_attributes;
    public AddressAttribute ship_address_attributes;
    public String email;

    public Address() {
    }

    public Address(AddressAttribute bill_address_attributes, AddressAttribute ship_address_attributes, String email) {
        this.bill_address_attributes = bill_address_attributes;
        this.ship_address_attributes = ship_address_attributes;
        this.email = email;
    }

    public AddressAttribute getBill_address_attributes() {
        return bill_address_attributes;
    }

    public void setBill_address_attributes(AddressAttribute bill_address_attributes) {
        this.bill_address_attributes = bill_address_attributes;
    }

    public AddressAttribute getShip_address_attributes() {
        return ship_address_attributes;
    }

    public void setShip_address_attributes(AddressAttribute ship_address_attributes) {
        this.ship_address_attributes = ship_address_attributes;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
