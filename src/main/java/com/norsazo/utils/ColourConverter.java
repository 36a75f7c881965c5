package com.norsazo.utils;

import com.norsazo.entity.colors.Color;

import java.util.Locale;

/**
 * A colour as the hex code "#RRGGBB" of its RGB values.
 */
public final class ColourConverter {

    private ColourConverter() {
    }

    public static String convert(Color color) {
        if (color == null || color.getR() == null || color.getG() == null || color.getB() == null) return "";
        return String.format(Locale.US, "#%02X%02X%02X", color.getR(), color.getG(), color.getB());
    }
}
