package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A purchased line for the purchase report: its product id and quantity with the product's colour
 * families and the colours matching the line's colour (the zipped pair given).
 */
public final class PurchasedItemMapper implements Function<Object, Observable<Map<String, Object>>> {

    public final String productId;
    public final int quantity;

    public PurchasedItemMapper(String productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public Observable<Map<String, Object>> apply(Object zipped) {
        Map<String, Object> item = new HashMap<>();
        item.put("product_id", productId);
        item.put("quantity", quantity);
        if (zipped instanceof android.util.Pair) {
            android.util.Pair pair = (android.util.Pair) zipped;
            item.put("colour_families", pair.first instanceof List ? (List<ProductsToColorFamily>) pair.first : null);
            item.put("colours", pair.second);
        } else {
            item.put("details", zipped);
        }
        return Observable.just(item);
    }
}
