package com.norsazo.model.shoppingcart.cartdetails;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.SearchResult;

import java.util.function.Function;

/**
 * Maps a row for a list screen (kind 1): a cart line as it is, with no image path turned into an
 * empty one so the row shows its placeholder; a product found by the search as its result row
 * (name, category, packshot, the product as the row's tag).
 */
public final class LineItemMapper implements Function<Object, Object> {

    public final int kind;

    public LineItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (item instanceof Products) {
            Products product = (Products) item;
            SearchResult result = new SearchResult();
            result.setPrimaryTitle(product.getName());
            result.setSecondaryTitle(product.getCategoryName());
            result.setImagePath(product.getPackshotFilepath());
            result.setTag(product);
            return result;
        }
        LineItem lineItem = (LineItem) item;
        if (lineItem.getDisplayImage() == null) {
            lineItem.setDisplayImage("");
        }
        return lineItem;
    }
}
