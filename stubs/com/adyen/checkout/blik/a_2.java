// Stand-in for the Adyen BLIK component as the moved drop-in code names it: n(input) takes the form's latest input
// (a_2.Input: a the BLIK code); latest() gives it back.
package com.adyen.checkout.blik;

public final class a_2 {
    public static final class Input {
        public String a = "";
    }

    private String latestCode;

    public void n(Input input) {
        latestCode = input.a;
    }

    public String latest() {
        return latestCode;
    }
}
