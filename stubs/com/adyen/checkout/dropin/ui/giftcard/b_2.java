// Stand-in for the Adyen drop-in's gift card dialog as the moved drop-in code names it (a drop-in bottom sheet, base.c_2).
package com.adyen.checkout.dropin.ui.giftcard;

public class b_2 extends com.adyen.checkout.dropin.ui.base.c_2 {
}
