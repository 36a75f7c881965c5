package com.norsazo.views.fragments.products;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Takes the values of a product filter (kind 1: the sheen types) for the filter screen.
 */
public final class ProductsResultConsumer implements Consumer<Object> {

    public final ProductsDetailFragment fragment;
    public final int kind;

    public ProductsResultConsumer(ProductsDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        fragment.setFilterValues("sheenTypes", (List) obj);
    }
}
