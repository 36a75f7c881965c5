// Stand-in for the Adyen voucher component as the moved drop-in code names it: g where the voucher can be downloaded.
package com.adyen.checkout.voucher;

public final class a_2 {
    public final String g;

    public a_2(String downloadUrl) {
        g = downloadUrl;
    }
}
