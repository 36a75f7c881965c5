/*
 * Holds the list of ShipmentsAttribute entries that ShipMentRequest wraps. The setter stores the
 * given list itself, so later changes to that list show here.
 */
package com.norsazo.model.shoppingcart.shipments;

import java.util.List;

/**
 * The chosen rates of a cart's shipments.
 */
public class ShipMentAttributeRequest {

    public List<ShipmentsAttribute> shipmentsAttributes;

    public ShipMentAttributeRequest() {
    }

    public List<ShipmentsAttribute> getShipmentsAttributes() {
        return shipmentsAttributes;
    }

    public void setShipmentsAttributes(List<ShipmentsAttribute> shipmentsAttributes) {
        this.shipmentsAttributes = shipmentsAttributes;
    }
}
