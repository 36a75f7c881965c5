// SKELETON
package com.adyen.checkout.dropin.ui.giftcard;

public class b_2 {
}
