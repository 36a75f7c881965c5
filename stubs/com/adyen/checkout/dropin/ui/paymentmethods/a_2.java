// Stand-in for the Adyen drop-in's generic stored payment method model as the moved drop-in code names it (a kind of
// u): d the method's name.
package com.adyen.checkout.dropin.ui.paymentmethods;

public final class a_2 extends u {
    public final String d;

    public a_2(String type, boolean removable, String name) {
        super(type, removable);
        d = name;
    }
}
