// Stand-in for the Adyen card component's input data as the moved drop-in code names it: g the card number, b the
// expiry date, k which of the form's two options is chosen (0 or 1), i the billing address (e the field the address
// form's edited text goes to).
package com.adyen.checkout.card;

import com.adyen.checkout.card.data.ExpiryDate;

public final class r {
    public String g = "";
    public ExpiryDate b;
    public int k;
    public final Address i = new Address();

    public static final class Address {
        public String e = "";
    }
}
