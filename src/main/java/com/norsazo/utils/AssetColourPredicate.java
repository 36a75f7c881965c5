/*
 * Predicate that keeps an Assets entry when its ref equals the colorUid of the colour details
 * fixed at construction, whatever the asset's type.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class AssetColourPredicate implements Predicate {

    public final MyIdeaColourDetails colourDetails;

    public AssetColourPredicate(MyIdeaColourDetails colourDetails) {
        super();
        this.colourDetails = colourDetails;
    }

    @Override
    public final boolean test(Object object) {
        MyIdeaColourDetails details = this.colourDetails;
        Assets assets = (Assets) object;
        // An asset with a null ref makes this throw NullPointerException.
        return assets.getRef().equals(details.getColorUid());
    }

}
