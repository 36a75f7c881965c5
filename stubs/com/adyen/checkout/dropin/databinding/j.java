// Stand-in for the Adyen drop-in's stored payment method row binding as the moved drop-in code names it: d the
// swipe-to-remove layout (the root), b the method's logo, f its name, e its detail line.
package com.adyen.checkout.dropin.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout;

public final class j implements ViewBinding {
    public final AdyenSwipeToRevealLayout d;
    public final ImageView b;
    public final TextView f;
    public final TextView e;

    public j(Context context) {
        d = new AdyenSwipeToRevealLayout(context);
        b = new ImageView(context);
        f = new TextView(context);
        e = new TextView(context);
        LinearLayout row = new LinearLayout(context);
        row.addView(b);
        row.addView(f);
        row.addView(e);
        d.addView(row);
    }

    @Override
    public View getRoot() {
        return d;
    }
}
