// Stand-in for the Adyen BACS direct debit input view as the moved drop-in code names it: c its fields (i the account
// holder's layout, k the account number's), component the BACS component (a_2), h() lets the component take the input.
package com.adyen.checkout.bacs;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class n extends LinearLayout {
    public static final class Fields {
        public final TextInputLayout i;
        public final TextInputLayout k;

        Fields(Context context) {
            i = new TextInputLayout(context);
            k = new TextInputLayout(context);
        }
    }

    public final Fields c;
    private final a_2 component;

    public n(Context context, a_2 component) {
        super(context);
        setOrientation(VERTICAL);
        this.component = component;
        c = new Fields(context);
        addView(c.i);
        addView(c.k);
    }

    public a_2 getComponent() {
        return component;
    }

    public void h() {
        component.update();
    }
}
