package com.norsazo.adapters;

import android.view.View;

/**
 * A tap in the recent colours list, at a position: kind 2 on a colour's swatch, kind 3 on its
 * name; both go to the list's listener with the colours bound so far.
 */
public final class ColourClickListener implements View.OnClickListener {
    public final RecentColourAdapter adapter;
    public final int position;
    public final int kind;

    public ColourClickListener(RecentColourAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            adapter.getListener().onColourClicked(adapter.getColours(), position);
        } else {
            adapter.getListener().onColourNameClicked(adapter.getColours(), position);
        }
    }
}
