/*
 * Once the dialog is shown, sets the bottom_dialog_bg drawable as the background of its
 * design_bottom_sheet frame; the dialog must be a BottomSheetDialog or the cast fails.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.norsazo.es.procolor.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BackgroundShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        ((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet)).setBackgroundResource(R.drawable.bottom_dialog_bg);
    }
}
