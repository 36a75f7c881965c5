/*
 * Holds the answer of most SpaceApi calls; Gson fills spacesList from the JSON key of the same
 * name.
 */
package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * The spaces the projects service returns.
 */
public class SpaceResponse {

    /**
     * Null when the answer has no spacesList key; callers check before they iterate.
     */
    public List<Spaces> spacesList;

    public SpaceResponse() {
    }

    public List<Spaces> getSpacesList() {
        return spacesList;
    }

    public void setSpacesList(List<Spaces> spacesList) {
        this.spacesList = spacesList;
    }
}
