/*
 * Closes an AlertDialog when a view is clicked, then passes that same dialog to d_2.e().g. Both
 * modes run the same two steps, so the mode value does not change what happens.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                // The dialog is dismissed before it is handed on.
                alertDialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(alertDialog);
                return;
            default:
                AlertDialog otherDialog = this.dialog;
                otherDialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(otherDialog);
                return;
        }
    }
}
