// Stand-in for the Adyen Bancontact card view as the moved drop-in code names it: f the card number field, e the
// expiry date field, g and i their layouts (errors), k the input data, component the Bancontact component (a_2);
// i(view) hands the fields' current values to the component.
package com.adyen.checkout.bcmc;

import android.content.Context;
import android.widget.LinearLayout;

import com.adyen.checkout.card.ui.CardNumberInput;
import com.adyen.checkout.card.ui.ExpiryDateInput;
import com.google.android.material.textfield.TextInputLayout;

public final class i_2 extends LinearLayout {
    public final CardNumberInput f;
    public final ExpiryDateInput e;
    public final TextInputLayout g;
    public final TextInputLayout i;
    public final a_2.Input k = new a_2.Input();
    private final a_2 component;

    public i_2(Context context, a_2 component) {
        super(context);
        setOrientation(VERTICAL);
        this.component = component;
        f = new CardNumberInput(context);
        e = new ExpiryDateInput(context);
        g = new TextInputLayout(context);
        i = new TextInputLayout(context);
        g.addView(e);
        i.addView(f);
        addView(i);
        addView(g);
    }

    public a_2 getComponent() {
        return component;
    }

    public static void i(i_2 view) {
        view.k.b = view.e.getDate();
        view.k.c = view.f.getRawValue();
        view.component.n(view.k);
    }
}
