package com.norsazo.datamigrators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Combines the results of zipped streams into one list in their order (kind 2: the trend
 * collections, each with its sub-collections).
 */
public final class MigratorsDispatcher implements Function<Object[], List<Object>> {

    public final int kind;

    public MigratorsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> apply(Object[] results) {
        List<Object> list = new ArrayList<>(results.length);
        Collections.addAll(list, results);
        return list;
    }
}
