// Stand-in for the Adyen drop-in's bottom sheet dialog base as the moved drop-in code names it: t0() the drop-in host
// the dialog reports to (k back to the payment methods, m go on with the payment, n leave the drop-in, r remove the
// stored payment method shown), s0() the
// drop-in's state (t() whether the payment methods list can be shown); the host activity provides both.
package com.adyen.checkout.dropin.ui.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class c_2 extends BottomSheetDialogFragment {
    public interface Protocol {
        void k();

        void m();

        void n();

        void r();
    }

    public interface Model {
        boolean t();
    }

    public Protocol t0() {
        return (Protocol) requireActivity();
    }

    public Model s0() {
        return (Model) requireActivity();
    }
}
