// Stand-in for an Adyen drop-in dialog button listener as the moved drop-in code names it: keeping the stored
// payment method closes the question and slides its row back.
package com.adyen.checkout.dropin.ui.stored;

import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnClickListener {
    private final c_2 fragment;

    public a_2(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fragment.h != null) fragment.h.storedPaymentMethodItem.d.collapseUnderlay();
    }
}
