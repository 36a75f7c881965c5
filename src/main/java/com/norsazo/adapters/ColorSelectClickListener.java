/*
 * Reports a colour pick to the product colours page: on click it reads the label, uid and colour
 * id of the colour at position and passes them, with the group index and position, to
 * AllColorsForProducts.onColorSelected with the holder's target as that page.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.List;

public final class ColorSelectClickListener implements View.OnClickListener {

    public final int groupIndex;
    public final List colors;
    public final int position;
    /** The dispatcher whose target is the product colours page. */
    public final androidx.room.a0 holder;

    public ColorSelectClickListener(androidx.room.a0 holder, int groupIndex, List colors, int position) {
        this.groupIndex = groupIndex;
        this.holder = holder;
        this.colors = colors;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        androidx.room.a0 host = this.holder;
        int groupIndex = this.groupIndex;
        // Elements must be Color, and position must still be a valid index at click time or get
        // throws.
        List colorIdsList = this.colors;
        int position = this.position;
        String colorName = ((Color) colorIdsList.get(position)).getPrimaryLabel();
        String colorId = ((Color) colorIdsList.get(position)).getUid();
        String rgb = ((Color) colorIdsList.get(position)).getColorId();
        AllColorsForProducts.onColorSelected((AllColorsForProducts) host.target, groupIndex,
                colorName, colorId, rgb, position);
    }
}
