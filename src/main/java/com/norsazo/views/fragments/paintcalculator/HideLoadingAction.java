/*
 * Runs an end-of-request step chosen by type on an untyped target: type 0 hides
 * PaintCalculatorFragment2's toolbar progress bar, type 1 hides PaymentFragment's, and any other
 * type sets j to true on a q. CartStateObserver uses type 0 with doFinally.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    /**
     * Stored as Object, so the target's class must match the type, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;

    public HideLoadingAction(final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2)this.target;
                paintCalculatorFragment2.binding.includedToolbar.progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                final PaymentFragment paymentFragment = (PaymentFragment)this.target;
                paymentFragment.binding.toolbarInclude.progressBar.setVisibility(View.GONE);
                break;
            }
            default: {
                ((com.google.firebase.inappmessaging.internal.q)this.target).j = true;
                break;
            }
        }
    }
}
