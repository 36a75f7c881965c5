/*
 * Holds one shipment of a ShoppingCart with its available rates and the one already chosen.
 * selectedShippingRate is a separate reference from the list, so nothing here ensures it is one of
 * shippingRates or that its selected flag is true.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;
import java.util.List;

/**
 * A shipment of a cart and the rates it can be sent at.
 */
public class Shipment implements Serializable {

    /**
     * Text here, while ShipmentsAttribute carries a shipment id as Integer.
     */
    public String id;
    public String number;
    public ShippingRate selectedShippingRate;
    public List<ShippingRate> shippingRates;

    public Shipment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ShippingRate getSelectedShippingRate() {
        return selectedShippingRate;
    }

    public void setSelectedShippingRate(ShippingRate selectedShippingRate) {
        this.selectedShippingRate = selectedShippingRate;
    }

    public List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }
}
