package com.norsazo.utils;

import com.norsazo.entity.colors.Color;

import java.util.List;

/**
 * The colour of a palette nearest to a sampled colour (distance in RGB, weighted by how the eye
 * sees red, green and blue).
 */
public final class ColorMatcher {

    private ColorMatcher() {
    }

    /** The palette colour nearest to (r, g, b); null for an empty palette. */
    public static Color findNearestColor(int r, int g, int b, List<Color> palette) {
        if (palette == null) return null;
        Color nearest = null;
        double best = Double.MAX_VALUE;
        for (Color color : palette) {
            if (color == null || color.getR() == null || color.getG() == null || color.getB() == null) continue;
            double distance = distance(r, g, b, color.getR(), color.getG(), color.getB());
            if (distance < best) {
                best = distance;
                nearest = color;
            }
        }
        return nearest;
    }

    public static Color match(int r, int g, int b, List<Color> palette) {
        return findNearestColor(r, g, b, palette);
    }

    /** The "redmean" colour distance (squared). */
    static double distance(int r1, int g1, int b1, int r2, int g2, int b2) {
        double meanRed = (r1 + r2) / 2.0;
        int dr = r1 - r2;
        int dg = g1 - g2;
        int db = b1 - b2;
        return (2 + meanRed / 256) * dr * dr + 4 * dg * dg + (2 + (255 - meanRed) / 256) * db * db;
    }
}
