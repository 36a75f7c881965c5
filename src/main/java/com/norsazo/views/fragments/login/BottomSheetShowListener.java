/*
 * Gives a shown bottom sheet dialog a rounded-corner background; PasswordResetFragment sets it as
 * its dialog's show listener.
 */
package com.norsazo.views.fragments.login;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.norsazo.es.procolor.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * This class is implemented to set background to bottom dialog
 **/
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        // The cast throws for any dialog that is not a BottomSheetDialog.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.bottomsheet_rounded_corner);
    }
}
