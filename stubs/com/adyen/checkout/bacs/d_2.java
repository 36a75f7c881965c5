// Stand-in for the Adyen BACS direct debit confirmation view as the moved drop-in code names it: d(component, owner)
// shows the account holder and number the component holds.
package com.adyen.checkout.bacs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

public final class d_2 extends LinearLayout {
    private final TextView holder;
    private final TextView account;

    public d_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
        holder = new TextView(context);
        account = new TextView(context);
        addView(holder);
        addView(account);
    }

    public void d(a_2 component, LifecycleOwner owner) {
        holder.setText(component.i.a_5);
        account.setText(component.i.c);
    }
}
