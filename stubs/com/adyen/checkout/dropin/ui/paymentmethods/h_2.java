// Stand-in for the Adyen drop-in's payment methods list header as the moved drop-in code names it: a its title.
package com.adyen.checkout.dropin.ui.paymentmethods;

public final class h_2 {
    public final String a;

    public h_2(String title) {
        a = title;
    }
}
