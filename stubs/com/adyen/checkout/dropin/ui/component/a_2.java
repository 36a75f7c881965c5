// Stand-in for the Adyen drop-in's BACS direct debit dialog as the moved drop-in code names it: u0() its BACS
// component, v0() its payment view model, n its views (d the container the input and confirmation views take turns in).
package com.adyen.checkout.dropin.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adyen.checkout.dropin.ui.viewmodel.l;

public class a_2 extends com.adyen.checkout.dropin.ui.base.c_2 {
    public static final class Views {
        public final FrameLayout d;

        Views(FrameLayout container) { d = container; }
    }

    public Views n;
    private final com.adyen.checkout.bacs.a_2 component = new com.adyen.checkout.bacs.a_2();
    private final l model = new l();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        n = new Views(new FrameLayout(requireContext()));
        n.d.addView(new com.adyen.checkout.bacs.n(requireContext(), component));
        return n.d;
    }

    public com.adyen.checkout.bacs.a_2 u0() {
        return component;
    }

    public l v0() {
        return model;
    }
}
