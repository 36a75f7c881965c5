package com.norsazo.model.hatchmodel;

import java.util.List;

/**
 * The retailers the where-to-buy service found.
 */
public class IceleadsInterface {

    public String status;
    public List<Retailer> retailers;
    public Tags tags;

    public IceleadsInterface() {
    }

    public List<Retailer> getRetailers() {
        return retailers;
    }

    public void setRetailers(List<Retailer> retailers) {
        this.retailers = retailers;
    }

    public Tags getTags() {
        return tags;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }
}
