package com.norsazo.persistance.repository.productstocolor;

import io.reactivex.functions.Function;

/**
 * Takes the campaigns already seen out of the stored impressions (kind 9).
 */
public final class ProductsToColorDispatcher implements Function<Object, Object> {

    public final int kind;

    public ProductsToColorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object impressions) {
        return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) impressions).B();
    }
}
