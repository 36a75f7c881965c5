/*
 * Holds a whole cart: its identity and state, money totals as text in raw and display forms, the
 * two CartAddress objects, and the LineItem and Shipment lists. Apart from one static blank check
 * it has only accessors. id and number are read through getCartId and getCartNumber and have no
 * setters, and billAddress is read and written through getBillingAddress and setBillingAddress.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;
import java.util.List;

/**
 * A cart of the shop, as the cart service returns it; kept in bundles as Serializable.
 */
public class ShoppingCart implements Serializable {

    /**
     * A primitive int, so a cart with no id reads as 0.
     */
    public int id;
    public String number;
    public String token;
    public String state;
    public String email;
    public String currency;
    public String channel;
    public String createdAt;
    /**
     * total, item_total, ship_total and tax_total keep the service's underscored names and are
     * text, so adding them up needs parsing first.
     */
    public String total;
    public String item_total;
    public String ship_total;
    public String tax_total;
    public String promoCodeValue;
    /**
     * The display fields are strings separate from the raw totals above; nothing here derives one
     * from the other.
     */
    public String displayTotal;
    public String displayItemTotal;
    public String displayShipTotal;
    public String displayIncludedTaxTotal;
    public String displayAdjustmentTotal;
    /**
     * billAddress and shipAddress are separate references and may be null; CartAddress.equals lets
     * code test whether the two hold the same entries.
     */
    public CartAddress billAddress;
    public CartAddress shipAddress;
    /**
     * Both lists may be null when absent, so iterating them needs a null check first.
     */
    public List<LineItem> lineItems;
    public List<Shipment> shipments;

    public ShoppingCart() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getItem_total() {
        return item_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public String getShip_total() {
        return ship_total;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public String getTax_total() {
        return tax_total;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public String getPromoCodeValue() {
        return promoCodeValue;
    }

    public void setPromoCodeValue(String promoCodeValue) {
        this.promoCodeValue = promoCodeValue;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public String getDisplayItemTotal() {
        return displayItemTotal;
    }

    public void setDisplayItemTotal(String displayItemTotal) {
        this.displayItemTotal = displayItemTotal;
    }

    public String getDisplayShipTotal() {
        return displayShipTotal;
    }

    public void setDisplayShipTotal(String displayShipTotal) {
        this.displayShipTotal = displayShipTotal;
    }

    public String getDisplayIncludedTaxTotal() {
        return displayIncludedTaxTotal;
    }

    public void setDisplayIncludedTaxTotal(String displayIncludedTaxTotal) {
        this.displayIncludedTaxTotal = displayIncludedTaxTotal;
    }

    public String getDisplayAdjustmentTotal() {
        return displayAdjustmentTotal;
    }

    public void setDisplayAdjustmentTotal(String displayAdjustmentTotal) {
        this.displayAdjustmentTotal = displayAdjustmentTotal;
    }

    public CartAddress getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(CartAddress shipAddress) {
        this.shipAddress = shipAddress;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    /**
     * Getter for id under a different name; there is no matching setter, so the id changes only
     * through the public field.
     */
    public int getCartId() {
        return id;
    }

    public String getCartNumber() {
        return number;
    }

    /**
     * Reads billAddress under a name that differs from the field, while shipAddress uses the plain
     * getShipAddress.
     */
    public CartAddress getBillingAddress() {
        return billAddress;
    }

    public void setBillingAddress(CartAddress billAddress) {
        this.billAddress = billAddress;
    }

    /**
     * True when the value is null, empty or only blanks.
     */
    public static boolean isEmptyValue(String value) {
        // Trims before checking, so null gives true, "   " gives true and " a " gives false. It
        // reads no cart state and can be called on any string.
        return value == null || value.trim().isEmpty();
    }
}
