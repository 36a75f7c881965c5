package com.norsazo.model.shoppingcart.cartdetails;

import com.norsazo.model.InspirationModelWithColourList;

import java.util.function.Function;

/**
 * Gives the key an item is filed under (kind 2: an inspiration by the colour collection of its
 * trend collection).
 */
public final class CartDetailsMapper implements Function<Object, Object> {

    public final int kind;

    public CartDetailsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind == 2) {
            return ((InspirationModelWithColourList) item).getTrendsCollection().getColorCollectionId();
        }
        return ((LineItem) item).getId();
    }
}
