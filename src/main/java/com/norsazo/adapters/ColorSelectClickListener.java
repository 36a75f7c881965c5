package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.List;

/**
 * Passes the clicked colour's label, uid and colour id, with its group and position, to
 * AllColorsForProducts.
 */
public final class ColorSelectClickListener implements View.OnClickListener {

    public final int groupIndex;
    public final List colors;
    public final int position;
    public final FullScreenFragment.Host holder;

    public ColorSelectClickListener(FullScreenFragment.Host holder, int groupIndex, List colors, int position) {
        this.groupIndex = groupIndex;
        this.holder = holder;
        this.colors = colors;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FullScreenFragment.Host host = this.holder;
        int groupIndex = this.groupIndex;
        List colorIdsList = this.colors;
        int position = this.position;
        String colorName = ((Color) colorIdsList.get(position)).getPrimaryLabel();
        // colorId holds the uid and rgb holds getColorId; keep this mapping when changing the
        // call.
        String colorId = ((Color) colorIdsList.get(position)).getUid();
        String rgb = ((Color) colorIdsList.get(position)).getColorId();
        AllColorsForProducts.onColorSelected((AllColorsForProducts) ((androidx.room.a0) host).b, groupIndex,
                colorName, colorId, rgb, position);
    }
}
