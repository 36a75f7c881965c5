/*
 * Holds one rate of a Shipment: an id, a name, a raw cost and a display cost, all as text, plus a
 * selected flag.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;

/**
 * A way a shipment can be sent, with its cost.
 */
public class ShippingRate implements Serializable {

    /**
     * Text here, while ShipmentsAttribute.selectedShippingRateId is an Integer.
     */
    public String id;
    public String name;
    public String cost;
    public String displayCost;
    /**
     * A primitive boolean read through getSelected rather than isSelected; it defaults to false
     * when absent.
     */
    public boolean selected;

    public ShippingRate() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
