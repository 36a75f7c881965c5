package com.norsazo.model.hatchmodel;

import java.util.List;

/**
 * The status of a where-to-buy answer and the retailers it found.
 */
public class IceleadsInterface {

    public int status;
    public Retailers retailers;
    public Tags tags;

    public IceleadsInterface() {
    }

    /** The retailers found. */
    public static class Retailers {

        public List<Retailer> retailer;

        public Retailers() {
        }

    }
}
