package com.norsazo.views.fragments;

import java.util.function.Function;

/**
 * Value mapper of the home screen's inspiration map (androidx.core.view.inputmethod.a_2 kind 3):
 * kind 0 keeps each inspiration itself, under the key the key mapper gives.
 */
public final class FragmentsMapper implements Function<Object, Object> {

    public final int kind;

    public FragmentsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}
