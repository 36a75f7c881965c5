/*
 * Pairs a shipment id with the id of its chosen ShippingRate, both as Integer, while Shipment and
 * ShippingRate keep their ids as text; both fields stay null until set.
 */
package com.norsazo.model.shoppingcart.shipments;

/**
 * The rate chosen for one shipment.
 */
public class ShipmentsAttribute {

    public Integer id;
    public Integer selectedShippingRateId;

    public ShipmentsAttribute() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSelectedShippingRateId() {
        return selectedShippingRateId;
    }

    public void setSelectedShippingRateId(Integer selectedShippingRateId) {
        this.selectedShippingRateId = selectedShippingRateId;
    }
}
