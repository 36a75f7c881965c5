package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * The request that adds assets to a space.
 */
public class AddAssetsModel {

    public List<Assets> assets;

    public AddAssetsModel() {
    }

    public List<Assets> getAssets() {
        return assets;
    }

    public void setAssets(List<Assets> assets) {
        this.assets = assets;
    }
}
