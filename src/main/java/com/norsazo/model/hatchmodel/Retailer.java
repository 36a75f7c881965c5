/*
 * Holds one retailer from the where-to-buy answer: its name, logo, price, stock and the link to
 * buy there, all kept as strings.
 */
package com.norsazo.model.hatchmodel;

/**
 * A retailer that sells a product, with the link to buy it there.
 */
public class Retailer {

    public String name;
    public String purchaseLink;
    public String logo;
    /**
     * Kept as text, so it is shown as the service sends it, not computed on.
     */
    public String price;
    /**
     * Also kept as text, as the service sends it.
     */
    public String stock;

    public Retailer() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public void setPurchaseLink(String purchaseLink) {
        this.purchaseLink = purchaseLink;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
