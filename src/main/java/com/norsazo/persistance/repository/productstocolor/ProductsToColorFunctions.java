package com.norsazo.persistance.repository.productstocolor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Combines the results of zipped streams into one list in their order (kind 4: the purchased
 * items of an order).
 */
public final class ProductsToColorFunctions implements Function<Object[], List<Object>> {

    public final int kind;

    public ProductsToColorFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> apply(Object[] results) {
        List<Object> list = new ArrayList<>(results.length);
        Collections.addAll(list, results);
        return list;
    }
}
