package com.norsazo.model.shoppingcart.shipments;

/**
 * The rate chosen for one shipment.
 */
public class ShipmentsAttribute {

    public String id;
    public String selectedShippingRateId;

    public ShipmentsAttribute() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelectedShippingRateId() {
        return selectedShippingRateId;
    }

    public void setSelectedShippingRateId(String selectedShippingRateId) {
        this.selectedShippingRateId = selectedShippingRateId;
    }
}
