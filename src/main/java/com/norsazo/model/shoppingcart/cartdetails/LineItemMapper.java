package com.norsazo.model.shoppingcart.cartdetails;

import java.util.function.Function;

/**
 * Maps a cart line for the cart screen (kind 1: the line as it is, with no image path turned into
 * an empty one so the row shows its placeholder).
 */
public final class LineItemMapper implements Function<Object, Object> {

    public final int kind;

    public LineItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        LineItem lineItem = (LineItem) item;
        if (lineItem.getDisplayImage() == null) {
            lineItem.setDisplayImage("");
        }
        return lineItem;
    }
}
