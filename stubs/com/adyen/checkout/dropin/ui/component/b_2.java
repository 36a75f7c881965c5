// SKELETON
package com.adyen.checkout.dropin.ui.component;

public class b_2 {
}
