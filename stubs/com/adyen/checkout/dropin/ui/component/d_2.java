// Stand-in for an Adyen drop-in component dialog as the moved drop-in code names it: v0() its payment view model.
package com.adyen.checkout.dropin.ui.component;

import com.adyen.checkout.dropin.ui.viewmodel.l;

public class d_2 extends com.adyen.checkout.dropin.ui.base.c_2 {
    private final l model = new l();

    public l v0() {
        return model;
    }
}
