// Stand-in for an Adyen drop-in dialog button listener as the moved drop-in code names it, kind picks the button: 1,
// removing the stored payment method: the question closes and the sheet's host removes the method.
package com.adyen.checkout.dropin.ui.paymentmethods;

import android.content.DialogInterface;

import com.adyen.checkout.dropin.ui.stored.c_2;

public final class l implements DialogInterface.OnClickListener {
    private final c_2 fragment;
    private final int kind;

    public l(c_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 1) throw new IllegalArgumentException("No button listener of kind " + kind);
        dialog.dismiss();
        fragment.t0().r();
    }
}
