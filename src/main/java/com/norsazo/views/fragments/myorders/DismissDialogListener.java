/*
 * Click listener that dismisses the dialog it was given; kind 0 stops there, while any other kind
 * also passes the dialog to d_2.e().g after dismissing it.
 */
package com.norsazo.views.fragments.myorders;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(dialog);
        }
    }
}
