package com.norsazo.views.fragments.myideas;

import com.norsazo.utils.SpaceManager;

/**
 * Told the answer of an asset upload made for the projects screen.
 */
public interface MyIdeasAssetCallback extends SpaceManager.AssetCallback {
}
