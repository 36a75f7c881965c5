/*
 * Predicate that keeps colour details whose colorUid equals the ref of the asset fixed at
 * construction, but only when that asset's type is "color".
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class ColourAssetPredicate implements Predicate {

    public final Assets asset;

    public ColourAssetPredicate(Assets asset) {
        super();
        this.asset = asset;
    }

    @Override
    public final boolean test(Object object) {
        Assets assets = this.asset;
        MyIdeaColourDetails details = (MyIdeaColourDetails) object;
        // The type test runs first, so an asset of any other type matches nothing.
        return assets.getType().equalsIgnoreCase("color") && assets.getRef().equals(details.getColorUid());
    }

}
