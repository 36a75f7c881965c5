// Stand-in for the Adyen QR code view as the moved drop-in code names it: component the QR code component it shows.
package com.adyen.checkout.qrcode;

import android.content.Context;
import android.widget.LinearLayout;

public final class h_2 extends LinearLayout {
    private final QRCodeComponent component;

    public h_2(Context context, QRCodeComponent component) {
        super(context);
        this.component = component;
    }

    public QRCodeComponent getComponent() {
        return component;
    }
}
