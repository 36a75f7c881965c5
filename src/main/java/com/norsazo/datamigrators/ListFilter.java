package com.norsazo.datamigrators;

import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps the values the list holds (kind 1), or the values it does not hold (any other kind).
 */
public final class ListFilter implements Predicate<Object> {

    public final List<?> list;
    public final int kind;

    public ListFilter(List<?> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        boolean held = list.contains(value);
        return kind == 1 ? held : !held;
    }
}
