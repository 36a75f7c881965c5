// Stand-in for the Adyen Bancontact card component as the moved drop-in code names it: n(input) takes the form's
// latest input (a_2.Input: b the expiry date, c the card number); latest() gives it back.
package com.adyen.checkout.bcmc;

import com.adyen.checkout.card.data.ExpiryDate;

public final class a_2 {
    public static final class Input {
        public ExpiryDate b;
        public String c = "";
    }

    private Input latest;

    public void n(Input input) {
        Input copy = new Input();
        copy.b = input.b;
        copy.c = input.c;
        latest = copy;
    }

    public Input latest() {
        return latest;
    }
}
