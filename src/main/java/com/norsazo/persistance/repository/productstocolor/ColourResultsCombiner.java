package com.norsazo.persistance.repository.productstocolor;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.ColorSearchModel;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Puts the two colour lists of a colour search together (kind 2: all colours found, and those
 * sold as testers).
 */
public final class ColourResultsCombiner implements BiFunction<List<Color>, List<Color>, ColorSearchModel> {

    public final int kind;

    public ColourResultsCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public ColorSearchModel apply(List<Color> colours, List<Color> testerColours) {
        ColorSearchModel model = new ColorSearchModel();
        model.setAllColorsList(colours);
        model.setAllColorsFilterList(testerColours);
        return model;
    }
}
