package com.norsazo.adapters;

import android.view.View;

/**
 * A click on a row of an idea name list. Kind 1 reports the idea of that row to the adapter's
 * selection listener.
 */
public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final IdeaNameAdapter adapter;
    public final int position;
    public final int kind;

    public BottomSheetItemClickListener(IdeaNameAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                adapter.listener.onBottomSheetClicked(adapter.names.get(position));
                return;
        }
    }
}
