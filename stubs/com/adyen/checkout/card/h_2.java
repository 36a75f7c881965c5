// Stand-in for the Adyen card component as the moved drop-in code names it: k_3 the input data the card form fills.
package com.adyen.checkout.card;

public final class h_2 {
    public final r k_3 = new r();
}
