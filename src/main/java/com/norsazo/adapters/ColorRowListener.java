package com.norsazo.adapters;

import com.norsazo.entity.colors.Color;

/**
 * Receives a tap on a colour of a colour row: the colour walls, and the row adapter that passes its
 * grids' taps on.
 */
public interface ColorRowListener {

    void onColorClicked(Color color);
}
