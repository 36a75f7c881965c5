// Stand-in for the Adyen drop-in's stored payment method model as the moved drop-in code names it: c() the payment
// method type (its logo), d() whether it may be removed; t (a stored card) and a_2 (any other) are its kinds.
package com.adyen.checkout.dropin.ui.paymentmethods;

public abstract class u {
    private final String type;
    private final boolean removable;

    protected u(String type, boolean removable) {
        this.type = type;
        this.removable = removable;
    }

    public String c() { return type; }

    public boolean d() { return removable; }
}
