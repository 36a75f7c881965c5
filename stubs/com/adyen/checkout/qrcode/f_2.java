// Stand-in for the Adyen QR code output data as the moved drop-in code names it: a the QR code's data, b whether
// there is any.
package com.adyen.checkout.qrcode;

public final class f_2 {
    public final String a;
    public final boolean b;

    public f_2(String qrCodeData) {
        a = qrCodeData;
        b = qrCodeData != null && !qrCodeData.isEmpty();
    }
}
