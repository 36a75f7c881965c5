/*
 * Predicate whose test depends on the constructor kind: kind 0 reports whether a Color is null,
 * and any other kind passes a String to ShoppingCart.isEmptyValue.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.Objects;
import java.util.function.Predicate;

// Tests a value with the check selected by kind.
public final class ColorCartPredicate implements Predicate {
    public final int kind;

    public ColorCartPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-null argument of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Objects.isNull((Color) obj);
            default:
                return ShoppingCart.isEmptyValue((String) obj);
        }
    }
}
