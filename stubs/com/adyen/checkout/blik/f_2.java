// Stand-in for the Adyen BLIK view as the moved drop-in code names it: e the code field, d its layout (errors), c the
// input data, component the BLIK component (a_2).
package com.adyen.checkout.blik;

import android.content.Context;
import android.widget.LinearLayout;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class f_2 extends LinearLayout {
    public final AdyenTextInputEditText e;
    public final TextInputLayout d;
    public final a_2.Input c = new a_2.Input();
    private final a_2 component;

    public f_2(Context context, a_2 component) {
        super(context);
        this.component = component;
        e = new AdyenTextInputEditText(context);
        d = new TextInputLayout(context);
        d.addView(e);
        addView(d);
    }

    public a_2 getComponent() {
        return component;
    }
}
