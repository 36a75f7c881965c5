/*
 * Closes an AlertDialog on click: whatever the mode, the dialog is dismissed and then passed to
 * d_2.e().g.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; 0 and every other value lead to the same steps.
     */
    public final int mode;

    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // In both cases the dialog is dismissed before it is passed on.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(dialog);
                break;
            }
            default: {
                dialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(dialog);
                break;
            }
        }
    }
}
