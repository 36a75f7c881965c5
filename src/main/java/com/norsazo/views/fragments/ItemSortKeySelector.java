package com.norsazo.views.fragments;

import com.norsazo.entity.myidea.MyIdeaProductDetails;

import java.util.function.Function;

/**
 * Sort key of a project's products: kind 1 is the time the product was added, so sorting by it
 * reversed shows the newest first.
 */
public final class ItemSortKeySelector implements Function<Object, Long> {

    public final int kind;

    public ItemSortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(Object item) {
        return ((MyIdeaProductDetails) item).getTimeStamp();
    }
}
