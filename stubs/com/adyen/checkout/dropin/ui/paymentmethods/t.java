// Stand-in for the Adyen drop-in's stored card model as the moved drop-in code names it (a kind of u): d the card's
// last four digits, e its expiry month, f its expiry year.
package com.adyen.checkout.dropin.ui.paymentmethods;

public final class t extends u {
    public final String d;
    public final String e;
    public final String f;

    public t(String type, boolean removable, String lastFour, String expiryMonth, String expiryYear) {
        super(type, removable);
        d = lastFour;
        e = expiryMonth;
        f = expiryYear;
    }
}
