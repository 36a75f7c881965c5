package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * A step of the purchase report, by kind: 0 keeps the colour families of a product that hold
 * colours, in a list of their own.
 */
public final class ViewModelFunctions implements Function<Object, Object> {

    public final int kind;

    public ViewModelFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("No step of kind " + kind);
        }
        ArrayList<ProductsToColorFamily> families = new ArrayList<>();
        for (Object item : (List<?>) value) {
            ProductsToColorFamily family = (ProductsToColorFamily) item;
            if (family.getColours() != null && !family.getColours().isEmpty()) {
                families.add(family);
            }
        }
        return families;
    }
}
