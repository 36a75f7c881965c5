// Stand-in for the Adyen BACS direct debit component state as the moved drop-in code names it: b whether the input is
// complete, d the form's mode (0 input, 1 confirmation).
package com.adyen.checkout.bacs;

public final class b_2 {
    public final boolean b;
    public final int d;

    public b_2(boolean valid, int mode) {
        b = valid;
        d = mode;
    }
}
