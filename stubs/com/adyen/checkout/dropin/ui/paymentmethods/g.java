// Stand-in for the Adyen drop-in's payment methods list sheet as the moved drop-in code names it: d what a click on a
// list header (h_2) is told to, g0(header).
package com.adyen.checkout.dropin.ui.paymentmethods;

public class g extends com.adyen.checkout.dropin.ui.base.c_2 {
    public interface HeaderListener {
        void g0(h_2 header);
    }

    public HeaderListener d;
}
