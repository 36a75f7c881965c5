// Stand-in for the Adyen BACS direct debit component as the moved drop-in code names it: i the input data (a_5 the
// account holder, c the account number), getState() the state made from it (b_2), mode 0 while the data is entered
// and 1 while it is confirmed.
package com.adyen.checkout.bacs;

public final class a_2 {
    public static final class Input {
        public String a_5 = "";
        public String c = "";
    }

    public final Input i = new Input();
    public int mode;
    private b_2 state = new b_2(false, 0);

    /** Makes the state again from the input data. */
    void update() {
        state = new b_2(!i.a_5.trim().isEmpty() && !i.c.trim().isEmpty(), mode);
    }

    public b_2 getState() {
        return state;
    }
}
