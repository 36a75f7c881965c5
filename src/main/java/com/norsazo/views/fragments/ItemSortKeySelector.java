package com.norsazo.views.fragments;

import com.norsazo.entity.myidea.MyIdeaProductDetails;

import java.util.function.Function;

/**
 * The key projects' products are sorted by (kind 1: the time the product was saved).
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
