// Stand-in for an Adyen QR code internal as the moved drop-in code names it: a the QR code component's log tag.
package com.adyen.checkout.qrcode;

public final class a_2 {
    public static final String a = "CO.QRCodeComponent";

    private a_2() {}
}
