// Stand-in for the Adyen drop-in's preselected stored payment method sheet as the moved drop-in code names it: h its
// views (storedPaymentMethodItem the method's row, databinding.j), j its logo loader (b(type, view, placeholder,
// error) shows a method's logo), u0() its payment view model.
package com.adyen.checkout.dropin.ui.stored;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adyen.checkout.dropin.databinding.j;
import com.adyen.checkout.dropin.ui.viewmodel.l;

public class c_2 extends com.adyen.checkout.dropin.ui.base.c_2 {
    public static final class Views {
        public final j storedPaymentMethodItem;

        Views(j item) { storedPaymentMethodItem = item; }
    }

    /** Shows the logo of a payment method type; without a logo at hand, the placeholder (or nothing). */
    public static final class LogoLoader {
        public void b(String paymentMethodType, ImageView view, int placeholder, int error) {
            view.setContentDescription(paymentMethodType);
            if (placeholder != 0) view.setImageResource(placeholder);
            else view.setImageDrawable(null);
        }
    }

    public Views h;
    public final LogoLoader j = new LogoLoader();
    private final l model = new l();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h = new Views(new j(requireContext()));
        return h.storedPaymentMethodItem.getRoot();
    }

    public l u0() {
        return model;
    }
}
