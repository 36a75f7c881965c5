package com.adyen.checkout.qrcode;

import androidx.lifecycle.Observer;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColourFragment;

/**
 * The app's observer of a colour loaded from the database, created as (target, kind). Kind 2, the
 * one the app uses: the banner colour of the colour trends page, handed to that page.
 */
public final class g implements Observer<Color> {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Color colour) {
        ((ColourFragment) target).showBannerColour(colour);
    }
}
