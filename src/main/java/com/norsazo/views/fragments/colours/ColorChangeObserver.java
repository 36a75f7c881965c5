/*
 * Replaces the detail fragment's colour with each non-null value it observes and redraws the
 * screen through setupColorView. A null emission leaves the current colour and view as they are.
 */
package com.norsazo.views.fragments.colours;

import androidx.lifecycle.Observer;

import com.norsazo.entity.colors.Color;

public final class ColorChangeObserver implements Observer {
    public final ColourDetailFragment fragment;

    public ColorChangeObserver(final ColourDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(final Object aColor) {
        if (aColor != null) {
            fragment.color = (Color) aColor;
            fragment.setupColorView();
        }
    }
}
