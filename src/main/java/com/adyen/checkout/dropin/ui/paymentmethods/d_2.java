package com.adyen.checkout.dropin.ui.paymentmethods;

import com.norsazo.adapters.VideoGuideAdapter;

/**
 * The app's tap target of the video guide list (kind 3): the guide screen (b) and its guides (c),
 * which MultiActionClickListener mode 1 plays from.
 */
public final class d_2 implements VideoGuideAdapter.VideoGuideClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }
}
