// Stand-in for the Adyen voucher view as the moved drop-in code names it: component the voucher component (a_2).
package com.adyen.checkout.voucher;

import android.content.Context;
import android.widget.LinearLayout;

public final class f_2 extends LinearLayout {
    private final a_2 component;

    public f_2(Context context, a_2 component) {
        super(context);
        this.component = component;
    }

    public a_2 getComponent() {
        return component;
    }
}
