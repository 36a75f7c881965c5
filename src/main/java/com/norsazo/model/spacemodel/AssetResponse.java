/*
 * Holds the answer of SpaceApi's asset calls; Gson fills assetsList from the JSON key of the same
 * name.
 */
package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * The assets the projects service returns.
 */
public class AssetResponse {

    /**
     * Null when the answer carries no assetsList key; nothing here replaces a missing list with an
     * empty one.
     */
    public List<Assets> assetsList;

    public AssetResponse() {
    }

    public List<Assets> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(List<Assets> assetsList) {
        this.assetsList = assetsList;
    }
}
