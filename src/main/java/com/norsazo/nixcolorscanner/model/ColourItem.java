package com.norsazo.nixcolorscanner.model;

import com.norsazo.entity.colors.Color;

/**
 * A catalogue colour matching a scanned colour, with how far it is from it (CIE76 delta E; the
 * smaller, the closer).
 */
public class ColourItem {
    public final double match;
    public final Color colourItem;

    public ColourItem(double match, Color colourItem) {
        this.match = match;
        this.colourItem = colourItem;
    }
}
